/*
 * Prefetches RecyclerView items ahead of scrolling, within a frame time budget. recordVelocity
 * saves each view's latest scroll delta and posts this runnable once. run() then derives a
 * nanosecond deadline from the latest drawing time, and prefetchViews builds prioritised tasks
 * from every visible view's pending positions. Each task creates or fetches a view holder and puts
 * it back in the pool or cache. A task may also prefetch inside a nested RecyclerView that the
 * holder exposes.
 */
package unnamed;

import android.os.Trace;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.concurrent.TimeUnit;

public final class de0 implements Runnable {
    public static final ThreadLocal taskLocal = new ThreadLocal();
    public static final PrefetchComparator taskComparator = new PrefetchComparator((byte) 2);
    public ArrayList recyclerViews;
    /**
     * A non-zero postTime means a run is already posted, so recordVelocity will not post again
     * until run() clears it.
     */
    public long postTime;
    /**
     * Added to the drawing time in nanoseconds to give the deadline passed to prefetchViews.
     */
    public long frameDeadline;
    /**
     * Entries are reused across runs, so this list can be longer than the current run's task
     * count.
     */
    public ArrayList prefetchTasks;

    public final void recordVelocity(RecyclerView recyclerView, int dx, int dy) {
        // Posting happens only when the view's E flag is set and no run is pending, which gives
        // one run per batch of scroll events.
        if (recyclerView.E && this.postTime == 0) {
            this.postTime = recyclerView.getNanoTime();
            recyclerView.post(this);
        }
        PrefetchState state = recyclerView.q0;
        state.dx = dx;
        state.dy = dy;
    }

    /**
     * Two passes over the views: the first collects positions and sums their count for capacity,
     * and the second fills the task entries. The sorted tasks are then executed and reset.
     */
    public final void prefetchViews(long deadline) {
        ArrayList tasks = this.prefetchTasks;
        ArrayList views = this.recyclerViews;
        int size = views.size();
        int totalCount = 0;
        for (int i = 0; i < size; i++) {
            RecyclerView recyclerView = (RecyclerView) views.get(i);
            // Hidden views get no prefetch work.
            if (recyclerView.getWindowVisibility() == View.VISIBLE) {
                recyclerView.q0.collectPositions(recyclerView, false);
                totalCount += recyclerView.q0.count;
            }
        }
        tasks.ensureCapacity(totalCount);
        int taskIndex = 0;
        for (int i = 0; i < size; i++) {
            RecyclerView recyclerView = (RecyclerView) views.get(i);
            if (recyclerView.getWindowVisibility() == 0) {
                PrefetchState state = recyclerView.q0;
                // Velocity is the Manhattan size of the last scroll. For dx=-30 and dy=5 it is 35,
                // so a position at distance 20 is immediate, while one at distance 40 is not.
                int velocity = Math.abs(state.dx) + Math.abs(state.dy);
                // positions holds (position, distance) pairs
                for (int j = 0; j < state.count << 1; j += 2) {
                    PrefetchEntry entry;
                    // Existing entries are overwritten before new ones are allocated, which avoids
                    // garbage on every frame.
                    if (taskIndex >= tasks.size()) {
                        entry = new PrefetchEntry();
                        tasks.add(entry);
                    } else {
                        entry = (PrefetchEntry) tasks.get(taskIndex);
                    }
                    int[] positions = (int[]) state.positions;
                    int distance = positions[j + 1];
                    entry.immediate = distance <= velocity;
                    entry.velocity = velocity;
                    entry.distance = distance;
                    entry.view = recyclerView;
                    entry.position = positions[j];
                    taskIndex++;
                }
            }
        }
        Collections.sort(tasks, taskComparator);
        int index = 0;
        while (index < tasks.size()) {
            PrefetchEntry entry = (PrefetchEntry) tasks.get(index);
            RecyclerView target = entry.view;
            // Entries from this run always have a view and are reset after use. Reaching a null
            // view therefore means this run's tasks are used up, and older spare entries remain.
            if (target == null) {
                break;
            }
            long taskDeadline;
            // Immediate positions get an unbounded deadline, so they are created even if the frame
            // budget has already run out.
            if (entry.immediate) {
                taskDeadline = Long.MAX_VALUE;
            } else {
                taskDeadline = deadline;
            }
            PrefetchHolder holder = prefetchViewHolder(target, entry.position, taskDeadline);
            // Nested prefetch is attempted only for a bound, valid holder whose nested
            // RecyclerView reference is still alive.
            if (holder != null && holder.nestedRecycler != null) {
                if (holder.isBound() && !holder.isInvalid()) {
                    RecyclerView nested = (RecyclerView) holder.nestedRecycler.get();
                    if (nested != null) {
                        // A nested list with the O flag set and attached children is fully emptied
                        // first. Animations end and all views, scrap and cached views are
                        // recycled, so prefetch starts from a clean state.
                        if (nested.O && nested.r.getChildCount() != 0) {
                            ItemAnimatorHolder animator = nested.a0;
                            if (animator != null) {
                                animator.endAnimations();
                            }
                            LayoutManagerHolder layout = nested.z;
                            RecycleBin recycler = nested.o;
                            if (layout != null) {
                                layout.removeAndRecycleAll(recycler);
                                nested.z.removeAndRecycleScrap(recycler);
                            }
                            ((ArrayList) recycler.attachedScrap).clear();
                            recycler.recycleCachedViews();
                        }
                        PrefetchState nestedState = nested.q0;
                        nestedState.collectPositions(nested, true);
                        if (nestedState.count != 0) {
                            try {
                                int traceLevel = TraceHelper.level;
                                Trace.beginSection("RV Nested Prefetch");
                                RecyclerLayoutState layoutState = nested.r0;
                                AdapterHolder adapter = nested.y;
                                // The nested layout state is reset before fetching, because
                                // prefetching for a different adapter position must not reuse
                                // pre-layout or measuring flags.
                                layoutState.layoutStep = 1;
                                layoutState.itemCount = adapter.getItemCount();
                                layoutState.inPreLayout = false;
                                layoutState.trackOldChangeHolders = false;
                                layoutState.measuring = false;
                                // Nested positions always use the frame deadline, even when the
                                // outer task was immediate.
                                for (int k = 0; k < nestedState.count * 2; k += 2) {
                                    prefetchViewHolder(nested, ((int[]) nestedState.positions)[k], deadline);
                                }
                                int traceLevelEnd = TraceHelper.level;
                                Trace.endSection();
                            } catch (Throwable th) {
                                int traceLevelError = TraceHelper.level;
                                Trace.endSection();
                                throw th;
                            }
                        }
                    }
                }
            }
            // Clearing the entry drops the view reference and keeps the null-view stop test above
            // valid for the next run.
            entry.immediate = false;
            entry.velocity = 0;
            entry.distance = 0;
            entry.view = null;
            entry.position = 0;
            index++;
        }
    }

    @Override
    public final void run() {
        ArrayList views = this.recyclerViews;
        try {
            int traceLevel = TraceHelper.level;
            Trace.beginSection("RV Prefetch");
            if (!views.isEmpty()) {
                int size = views.size();
                long latestDrawingTime = 0;
                for (int i = 0; i < size; i++) {
                    RecyclerView recyclerView = (RecyclerView) views.get(i);
                    if (recyclerView.getWindowVisibility() == 0) {
                        latestDrawingTime = Math.max(recyclerView.getDrawingTime(), latestDrawingTime);
                    }
                }
                // The latest drawing time of visible views is in milliseconds and is converted to
                // nanoseconds. For 1000 ms the deadline is 1,000,000,000 ns plus frameDeadline. If
                // no view is visible, nothing is prefetched.
                if (latestDrawingTime != 0) {
                    prefetchViews(TimeUnit.MILLISECONDS.toNanos(latestDrawingTime) + this.frameDeadline);
                }
            }
        } finally {
            // postTime is reset in finally, so a thrown exception cannot block future posts from
            // recordVelocity.
            this.postTime = 0;
            int traceLevelEnd = TraceHelper.level;
            Trace.endSection();
        }
    }

    /**
     * Returns null without fetching when an attached, valid child already holds the position
     * passed as viewType. M() and N(false) bracket the fetch in try/finally. A fetched holder that
     * is bound and valid is recycled as a view; otherwise it goes to the pool.
     */
    public static PrefetchHolder prefetchViewHolder(RecyclerView recyclerView, int viewType, long deadlineNs) {
        int childCount = recyclerView.r.getChildCount();
        for (int i = 0; i < childCount; i++) {
            PrefetchHolder attached = RecyclerView.F(recyclerView.r.getChildAt(i));
            if (attached.position == viewType && !attached.isInvalid()) {
                return null;
            }
        }
        RecycleBin recycler = recyclerView.o;
        PrefetchHolder holder;
        try {
            recyclerView.M();
            holder = recycler.getViewHolderByDeadline(viewType, deadlineNs);
            if (holder != null) {
                if (holder.isBound() && !holder.isInvalid()) {
                    recycler.recycleView(holder.itemView);
                } else {
                    recycler.addToPool(holder, false);
                }
            }
        } finally {
            recyclerView.N(false);
        }
        return holder;
    }
}

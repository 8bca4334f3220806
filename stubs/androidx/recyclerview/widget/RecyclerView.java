// Stand-in for the AndroidX RecyclerView widget, written from its callers.
/*
 * A list view group: its adapter (y) makes and binds one row view per position, its
 * layout manager (z) lays out only the rows that fit, reusing rows through the recycler (o). It
 * scrolls by touch drag and by key focus moves (the next row is brought in when focus leaves the
 * last laid-out row), scrolls to a position (Y), finds the holder of a position (C(int)), and
 * calls its scroll listeners (C) and child attach listeners (t0). q0 and r0 are the prefetch
 * registry and layout state read by the prefetcher (de0, one per thread, that the lists join while
 * attached and that scrolling posts); M() and N() hold back layout requests around a prefetch.
 */
package androidx.recyclerview.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.FocusFinder;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewParent;

import java.util.ArrayList;

import unnamed.AdapterHolder;
import unnamed.ItemAnimatorHolder;
import unnamed.ItemHolder;
import unnamed.LayoutManagerHolder;
import unnamed.PrefetchHolder;
import unnamed.PrefetchState;
import unnamed.RecycleBin;
import unnamed.RecyclerLayoutState;
import unnamed.de0;

public class RecyclerView extends ViewGroup {
    public final RecycleBin o = new RecycleBin(this);
    /** The attached rows; the rows are this view's own children. */
    public final ViewGroup r = this;
    public AdapterHolder y;
    public LayoutManagerHolder z;
    public ItemAnimatorHolder a0;
    public final PrefetchState q0 = new PrefetchState();
    public final RecyclerLayoutState r0 = new RecyclerLayoutState();
    public de0 gapWorker;
    /** Set while attached to a window: only then is prefetch posted. */
    public boolean E;
    /** Set when the adapter's data changed since the last layout. */
    public boolean O;
    /** Scroll listeners (OnScrollListener). */
    public final ArrayList C = new ArrayList();
    /** Child attach listeners (OnChildAttachStateChangeListener), made on first use. */
    public ArrayList t0;
    public int interceptDepth;
    public boolean layoutRequested;
    public float lastTouch;
    public boolean dragging;
    public final int touchSlop;

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        setDescendantFocusability(FOCUS_AFTER_DESCENDANTS);
        // A list given android:orientation in its layout gets a linear layout manager that way
        // (as app:layoutManager does), for lists no code gives one.
        TypedArray values = context.obtainStyledAttributes(attrs, new int[] {android.R.attr.orientation});
        if (values.hasValue(0)) {
            LinearLayoutManager layout = new LinearLayoutManager(context);
            layout.orientation = values.getInt(0, 1);
            setLayoutManager(layout);
        }
        values.recycle();
    }

    public static abstract class LayoutManager extends LayoutManagerHolder {
    }

    public static abstract class OnScrollListener {
        public void onScrolled(RecyclerView view, int dx, int dy) {
        }

        public void onScrollStateChanged(RecyclerView view, int state) {
        }
    }

    public interface OnChildAttachStateChangeListener {
        void onChildViewAttachedToWindow(View view);

        void onChildViewDetachedFromWindow(View view);
    }

    /** An adapter's observers: the lists showing it. Every change rebinds and lays out again. */
    public static final class Observers extends ArrayList<RecyclerView> {
        public final void onChanged() {
            for (int i = 0; i < size(); i++) {
                get(i).dataChanged(0, Integer.MAX_VALUE);
            }
        }

        /** Range changed. */
        public final void b(int start, int count, Object payload) {
            for (int i = 0; i < size(); i++) {
                get(i).dataChanged(start, count);
            }
        }

        public final void onChanged(int start, int count, Object payload) {
            b(start, count, payload);
        }

        /** Range inserted. */
        public final void update(int start, int count) {
            onChanged();
        }

        public final void onRemoved(int start, int count) {
            onChanged();
        }

        public final void onMoved(int from, int to) {
            onChanged();
        }
    }

    public final void dataChanged(int start, int count) {
        for (int i = 0; i < getChildCount(); i++) {
            PrefetchHolder holder = F(getChildAt(i));
            if (holder.position >= start && holder.position - start < count) {
                holder.invalid = true;
            }
        }
        o.invalidateCached(start, count);
        O = true;
        requestLayout();
    }

    public void setAdapter(AdapterHolder adapter) {
        if (y == adapter) {
            return;
        }
        if (y != null) {
            y.a.remove(this);
        }
        if (z != null) {
            z.removeAndRecycleAll(o);
        }
        o.clear();
        y = adapter;
        if (adapter != null) {
            adapter.a.add(this);
        }
        O = true;
        requestLayout();
    }

    public AdapterHolder getAdapter() {
        return y;
    }

    public void setLayoutManager(LayoutManager layout) {
        if (z != null) {
            z.removeAndRecycleAll(o);
            z.view = null;
        }
        z = layout;
        if (layout != null) {
            layout.view = this;
        }
        requestLayout();
    }

    public LayoutManager getLayoutManager() {
        return (LayoutManager) z;
    }

    public void setItemAnimator(ItemAnimatorHolder animator) {
        if (a0 != null) {
            a0.endAnimations();
        }
        a0 = animator;
    }

    /** Scrolls so the row at position comes first. */
    public void Y(int position) {
        if (z != null) {
            z.scrollToPosition(position);
        }
    }

    /** The holder showing position, or null when that row is not laid out. */
    public ItemHolder C(int position) {
        for (int i = 0; i < getChildCount(); i++) {
            PrefetchHolder holder = F(getChildAt(i));
            if (holder.position == position && !holder.invalid) {
                return (ItemHolder) holder;
            }
        }
        return null;
    }

    public static PrefetchHolder F(View child) {
        return (PrefetchHolder) child.getTag(PrefetchHolder.TAG);
    }

    public long getNanoTime() {
        return System.nanoTime();
    }

    public final void M() {
        interceptDepth++;
    }

    public final void N(boolean performLayout) {
        if (interceptDepth > 0) {
            interceptDepth--;
        }
        if (interceptDepth == 0 && layoutRequested) {
            layoutRequested = false;
            if (performLayout) {
                requestLayout();
            }
        }
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    public void requestLayout() {
        if (interceptDepth > 0) {
            layoutRequested = true;
            return;
        }
        super.requestLayout();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        E = true;
        gapWorker = (de0) de0.taskLocal.get();
        if (gapWorker == null) {
            gapWorker = new de0();
            gapWorker.recyclerViews = new ArrayList();
            gapWorker.prefetchTasks = new ArrayList();
            // A frame's time, at the display's refresh rate.
            float rate = getDisplay() != null ? getDisplay().getRefreshRate() : 60f;
            gapWorker.frameDeadline = (long) (1e9f / (rate >= 30f ? rate : 60f));
            de0.taskLocal.set(gapWorker);
        }
        gapWorker.recyclerViews.add(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        E = false;
        if (gapWorker != null) {
            gapWorker.recyclerViews.remove(this);
            gapWorker = null;
        }
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        int width = MeasureSpec.getSize(widthSpec);
        int height = MeasureSpec.getSize(heightSpec);
        int heightMode = MeasureSpec.getMode(heightSpec);
        if (heightMode != MeasureSpec.EXACTLY && z != null && y != null) {
            int limit = heightMode == MeasureSpec.AT_MOST ? height : Integer.MAX_VALUE / 2;
            height = Math.min(z.fill(width, limit, true), limit);
        } else if (heightMode == MeasureSpec.UNSPECIFIED) {
            height = getPaddingTop() + getPaddingBottom();
        }
        setMeasuredDimension(Math.max(width, getSuggestedMinimumWidth()), Math.max(height, getSuggestedMinimumHeight()));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int right, int b) {
        r0.layoutStep = 4;
        r0.itemCount = y == null ? 0 : y.getItemCount();
        if (z != null) {
            z.fill(getWidth(), getHeight(), false);
            int position = z.pendingPosition;
            z.pendingPosition = -1;
            if (position >= 0 && position < r0.itemCount) {
                z.showPosition(position);
            }
        } else {
            removeAllViewsInLayout();
        }
        O = false;
        r0.layoutStep = 1;
    }

    /** Moves the rows by the delta along the list (positive shows later rows) and tells the scroll listeners. */
    public void scrollBy(int dx, int dy) {
        if (z == null || y == null) {
            return;
        }
        int delta = z.vertical() ? dy : dx;
        int moved = delta == 0 ? 0 : z.scrollBy(delta);
        if (moved != 0) {
            if (gapWorker != null) {
                gapWorker.recordVelocity(this, z.vertical() ? 0 : moved, z.vertical() ? moved : 0);
            }
            for (int i = 0; i < C.size(); i++) {
                ((OnScrollListener) C.get(i)).onScrolled(this, z.vertical() ? 0 : moved, z.vertical() ? moved : 0);
            }
        }
    }

    public final void attached(View child, boolean attached) {
        if (t0 != null) {
            for (int i = 0; i < t0.size(); i++) {
                OnChildAttachStateChangeListener listener = (OnChildAttachStateChangeListener) t0.get(i);
                if (attached) {
                    listener.onChildViewAttachedToWindow(child);
                } else {
                    listener.onChildViewDetachedFromWindow(child);
                }
            }
        }
    }

    /** Takes every row off the list into the recycler's scrap, to be put back by attachRow. */
    public final void detachRows() {
        for (int i = 0; i < getChildCount(); i++) {
            PrefetchHolder holder = F(getChildAt(i));
            holder.scrapped = true;
            o.attachedScrap.add(holder);
        }
        detachAllViewsFromParent();
    }

    public final void attachRow(View row, int index) {
        PrefetchHolder holder = F(row);
        LayoutParams params = row.getLayoutParams();
        if (params == null) {
            params = generateDefaultLayoutParams();
        }
        if (holder.scrapped) {
            holder.scrapped = false;
            attachViewToParent(row, index, params);
        } else {
            addViewInLayout(row, index, params, true);
            attached(row, true);
        }
    }

    /** Removes a row that detachRows took off, or an attached one. */
    public final void dropRow(View row) {
        PrefetchHolder holder = F(row);
        if (holder.scrapped) {
            holder.scrapped = false;
            removeDetachedView(row, false);
        } else if (row.getParent() == this) {
            removeViewInLayout(row);
        } else {
            return;
        }
        attached(row, false);
    }

    /** The list's own row that holds view, or null. */
    public final View rowOf(View view) {
        while (view != null) {
            ViewParent parent = view.getParent();
            if (parent == this) {
                return view;
            }
            view = parent instanceof View ? (View) parent : null;
        }
        return null;
    }

    @Override
    public void requestChildFocus(View child, View focused) {
        super.requestChildFocus(child, focused);
        if (z != null && !isInLayout()) {
            z.bringIntoView(child);
        }
    }

    @Override
    public View focusSearch(View focused, int direction) {
        View found = super.focusSearch(focused, direction);
        if (found != null && rowOf(found) != null || z == null || y == null) {
            return found;
        }
        View row = rowOf(focused);
        int forward = z.vertical() ? FOCUS_DOWN : FOCUS_RIGHT;
        int backward = z.vertical() ? FOCUS_UP : FOCUS_LEFT;
        int step = direction == forward || direction == FOCUS_FORWARD ? 1 : direction == backward || direction == FOCUS_BACKWARD ? -1 : 0;
        if (row == null || step == 0) {
            return found;
        }
        int next = F(row).position + step;
        if (next < 0 || next >= y.getItemCount()) {
            return found;
        }
        View nextRow = z.showPosition(next);
        if (nextRow == null) {
            return found;
        }
        if (nextRow.isFocusable()) {
            return nextRow;
        }
        View inner = FocusFinder.getInstance().findNextFocus((ViewGroup) getRootView(), focused, direction);
        return inner != null && rowOf(inner) == nextRow ? inner : found;
    }

    /** The touch coordinate along the list. */
    private float along(MotionEvent event) {
        return z == null || z.vertical() ? event.getY() : event.getX();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            lastTouch = along(event);
            dragging = false;
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE && Math.abs(along(event) - lastTouch) > touchSlop) {
            dragging = true;
            lastTouch = along(event);
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastTouch = along(event);
                return true;
            case MotionEvent.ACTION_MOVE:
                int delta = (int) (lastTouch - along(event));
                scrollBy(delta, delta);
                lastTouch = along(event);
                return true;
            default:
                dragging = false;
                return true;
        }
    }
}

// Stand-in for the AndroidX RecyclerView.LayoutManager core, written from its callers.
/*
 * Lays out a list's rows one after the other, top to bottom (orientation 1, vertical) or left to
 * right (0, horizontal): anchor is the first row shown and anchorOffset its start past the start
 * padding (negative once scrolled into it). fill makes, binds and places only the rows that reach
 * into the list, reusing rows through the recycler, keeps the last row at the end and the first
 * at the start; a measuring fill leaves anchor and anchorOffset as they were. Scrolling moves the
 * anchor and fills again; scrollToPosition shows a row the least way at the next layout.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public abstract class LayoutManagerHolder {
    public RecyclerView view;
    public int orientation = 1;
    public int anchor;
    public int anchorOffset;
    /** Row to show at the next layout, or -1. */
    public int pendingPosition = -1;
    /** Set during fill, when a row put back with focus must not scroll the list again. */
    public boolean filling;

    public final int getChildCount() {
        return view == null ? 0 : view.getChildCount();
    }

    public final View getChildAt(int index) {
        return view.getChildAt(index);
    }

    public final int getPosition(View child) {
        return RecyclerView.F(child).position;
    }

    public final boolean vertical() {
        return orientation == 1;
    }

    private int startPadding() {
        return vertical() ? view.getPaddingTop() : view.getPaddingLeft();
    }

    private int endPadding() {
        return vertical() ? view.getPaddingBottom() : view.getPaddingRight();
    }

    /** The start of a row along the list, margin included. */
    public final int startOf(View row) {
        return (vertical() ? row.getTop() : row.getLeft()) - margins(row)[vertical() ? 1 : 0];
    }

    public final int endOf(View row) {
        return (vertical() ? row.getBottom() : row.getRight()) + margins(row)[vertical() ? 3 : 2];
    }

    private int sizeOf(View row) {
        int[] margins = margins(row);
        return vertical() ? row.getMeasuredHeight() + margins[1] + margins[3] : row.getMeasuredWidth() + margins[0] + margins[2];
    }

    private static int[] margins(View row) {
        ViewGroup.LayoutParams params = row.getLayoutParams();
        if (params instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams m = (ViewGroup.MarginLayoutParams) params;
            return new int[] {m.leftMargin, m.topMargin, m.rightMargin, m.bottomMargin};
        }
        return new int[4];
    }

    /**
     * Lays out the rows for a list size; returns the size the rows take across the list when
     * measuring a horizontal list, else along it, paddings included.
     */
    public final int fill(int width, int height, boolean measuring) {
        filling = true;
        int shown = anchor;
        int shownOffset = anchorOffset;
        try {
            return fillRows(width, height, measuring);
        } finally {
            filling = false;
            // Measuring in more room than the list gets must not move the rows it shows.
            if (measuring) {
                anchor = shown;
                anchorOffset = shownOffset;
            }
        }
    }

    private int fillRows(int width, int height, boolean measuring) {
        RecyclerView list = view;
        RecycleBin bin = list.o;
        AdapterHolder adapter = list.y;
        int count = adapter == null ? 0 : adapter.getItemCount();
        list.detachRows();
        int start = startPadding();
        int end = (vertical() ? height : width) - endPadding();
        int used = 0;
        int across = 0;
        if (count > 0) {
            anchor = Math.max(0, Math.min(anchor, count - 1));
            ArrayList rows = new ArrayList();
            int position = anchor;
            int next = start + anchorOffset;
            while (position < count && (next < end || rows.isEmpty())) {
                View row = row(bin, position++, width, height);
                rows.add(row);
                next += sizeOf(row);
            }
            int first = anchor;
            int firstStart = start + anchorOffset;
            while (rows.size() > 1 && firstStart + sizeOf((View) rows.get(0)) <= start) {
                firstStart += sizeOf((View) rows.get(0));
                bin.attachedScrap.add(RecyclerView.F((View) rows.remove(0)));
                first++;
            }
            if (position == count && next < end) {
                firstStart += end - next;
            }
            while (first > 0 && firstStart > start) {
                View row = row(bin, --first, width, height);
                rows.add(0, row);
                firstStart -= sizeOf(row);
            }
            if (first == 0 && firstStart > start) {
                firstStart = start;
            }
            anchor = first;
            anchorOffset = firstStart - start;
            int at = firstStart;
            for (int i = 0; i < rows.size(); i++) {
                View row = (View) rows.get(i);
                if (at >= end && i > 0) {
                    bin.attachedScrap.add(RecyclerView.F(row));
                    continue;
                }
                int[] margins = margins(row);
                list.attachRow(row, list.getChildCount());
                if (vertical()) {
                    int left = list.getPaddingLeft() + margins[0];
                    int top = at + margins[1];
                    row.layout(left, top, left + row.getMeasuredWidth(), top + row.getMeasuredHeight());
                } else {
                    int left = at + margins[0];
                    int top = list.getPaddingTop() + margins[1];
                    row.layout(left, top, left + row.getMeasuredWidth(), top + row.getMeasuredHeight());
                    across = Math.max(across, row.getMeasuredHeight() + margins[1] + margins[3]);
                }
                at += sizeOf(row);
            }
            used = at - firstStart;
        }
        bin.recycleScrap();
        list.invalidate();
        if (measuring && !vertical()) {
            return across + list.getPaddingTop() + list.getPaddingBottom();
        }
        return used + start + endPadding();
    }

    private View row(RecycleBin bin, int position, int width, int height) {
        View row = bin.getViewHolderByDeadline(position, Long.MAX_VALUE).itemView;
        ViewGroup.LayoutParams params = row.getLayoutParams();
        int[] margins = margins(row);
        int acrossSpace = vertical()
                ? width - view.getPaddingLeft() - view.getPaddingRight() - margins[0] - margins[2]
                : height - view.getPaddingTop() - view.getPaddingBottom() - margins[1] - margins[3];
        int acrossParam = params == null ? ViewGroup.LayoutParams.MATCH_PARENT : vertical() ? params.width : params.height;
        int alongParam = params == null ? ViewGroup.LayoutParams.WRAP_CONTENT : vertical() ? params.height : params.width;
        int acrossSpec = acrossParam >= 0
                ? View.MeasureSpec.makeMeasureSpec(acrossParam, View.MeasureSpec.EXACTLY)
                : View.MeasureSpec.makeMeasureSpec(Math.max(0, acrossSpace),
                        acrossParam == ViewGroup.LayoutParams.MATCH_PARENT ? View.MeasureSpec.EXACTLY : View.MeasureSpec.AT_MOST);
        int alongSpec = alongParam >= 0
                ? View.MeasureSpec.makeMeasureSpec(alongParam, View.MeasureSpec.EXACTLY)
                : View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        if (vertical()) {
            row.measure(acrossSpec, alongSpec);
        } else {
            row.measure(alongSpec, acrossSpec);
        }
        return row;
    }

    /** Moves the rows back by delta pixels (forward when negative); returns how far they moved. */
    public final int scrollBy(int delta) {
        View firstRow = getChildCount() == 0 ? null : getChildAt(0);
        int before = firstRow == null ? 0 : startOf(firstRow);
        anchorOffset -= delta;
        fill(view.getWidth(), view.getHeight(), false);
        if (firstRow != null && firstRow.getParent() == view) {
            return before - startOf(firstRow);
        }
        return delta;
    }

    /** Scrolls the least that shows the whole row (or its start, for a row longer than the list). */
    public final void bringIntoView(View row) {
        if (filling || row.getParent() != view) {
            return;
        }
        int start = startPadding();
        int end = (vertical() ? view.getHeight() : view.getWidth()) - endPadding();
        int delta = 0;
        if (startOf(row) < start) {
            delta = startOf(row) - start;
        } else if (endOf(row) > end) {
            delta = Math.min(endOf(row) - end, startOf(row) - start);
        }
        if (delta != 0) {
            view.scrollBy(vertical() ? 0 : delta, vertical() ? delta : 0);
        }
    }

    /** Lays out the list so the row at position is shown whole and returns that row. */
    public final View showPosition(int position) {
        View row = findViewByPosition(position);
        if (row == null) {
            boolean after = position > anchor;
            anchor = position;
            anchorOffset = 0;
            fill(view.getWidth(), view.getHeight(), false);
            row = findViewByPosition(position);
            if (after && row != null) {
                int end = (vertical() ? view.getHeight() : view.getWidth()) - endPadding();
                int delta = Math.min(0, endOf(row) - end);
                view.scrollBy(vertical() ? 0 : delta, vertical() ? delta : 0);
            }
        } else {
            bringIntoView(row);
        }
        return findViewByPosition(position);
    }

    public final View findViewByPosition(int position) {
        for (int i = 0; i < getChildCount(); i++) {
            if (getPosition(getChildAt(i)) == position) {
                return getChildAt(i);
            }
        }
        return null;
    }

    public void scrollToPosition(int position) {
        pendingPosition = position;
        view.requestLayout();
    }

    public final void removeAndRecycleAll(RecycleBin bin) {
        for (int i = getChildCount() - 1; i >= 0; i--) {
            bin.addToPool(RecyclerView.F(getChildAt(i)), false);
        }
    }

    public final void removeAndRecycleScrap(RecycleBin bin) {
        while (!bin.attachedScrap.isEmpty()) {
            bin.addToPool((PrefetchHolder) bin.attachedScrap.remove(bin.attachedScrap.size() - 1), false);
        }
    }
}

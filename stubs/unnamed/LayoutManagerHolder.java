// Stand-in for the AndroidX RecyclerView.LayoutManager core, written from its callers.
/*
 * Lays out a list's rows top to bottom: anchor is the first row shown and anchorOffset its top
 * below the top padding (negative once scrolled into it). fill makes, binds and places only the
 * rows that reach into the list's height, reusing rows through the recycler, keeps the last row
 * at the bottom and the first at the top. Scrolling moves the anchor and fills again.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public abstract class LayoutManagerHolder {
    public RecyclerView view;
    public int anchor;
    public int anchorOffset;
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

    /** Lays out the rows for a list width and height; returns the height the rows take. */
    public final int fill(int width, int height, boolean measuring) {
        filling = true;
        try {
            return fillRows(width, height);
        } finally {
            filling = false;
        }
    }

    private int fillRows(int width, int height) {
        RecyclerView list = view;
        RecycleBin bin = list.o;
        AdapterHolder adapter = list.y;
        int count = adapter == null ? 0 : adapter.getItemCount();
        list.detachRows();
        int padTop = list.getPaddingTop();
        int bottom = height - list.getPaddingBottom();
        int used = 0;
        if (count > 0) {
            anchor = Math.max(0, Math.min(anchor, count - 1));
            ArrayList rows = new ArrayList();
            int top = padTop + anchorOffset;
            int position = anchor;
            while (position < count && (top < bottom || rows.isEmpty())) {
                View row = row(bin, position++, width);
                rows.add(row);
                top += heightOf(row);
            }
            int first = anchor;
            int firstTop = padTop + anchorOffset;
            while (rows.size() > 1 && firstTop + heightOf((View) rows.get(0)) <= padTop) {
                firstTop += heightOf((View) rows.get(0));
                bin.attachedScrap.add(RecyclerView.F((View) rows.remove(0)));
                first++;
            }
            if (position == count && top < bottom) {
                firstTop += bottom - top;
            }
            while (first > 0 && firstTop > padTop) {
                View row = row(bin, --first, width);
                rows.add(0, row);
                firstTop -= heightOf(row);
            }
            if (first == 0 && firstTop > padTop) {
                firstTop = padTop;
            }
            anchor = first;
            anchorOffset = firstTop - padTop;
            int y = firstTop;
            for (int i = 0; i < rows.size(); i++) {
                View row = (View) rows.get(i);
                if (y >= bottom && i > 0) {
                    bin.attachedScrap.add(RecyclerView.F(row));
                    continue;
                }
                int left = list.getPaddingLeft() + marginOf(row, true);
                list.attachRow(row, list.getChildCount());
                int rowTop = y + marginOf(row, false);
                row.layout(left, rowTop, left + row.getMeasuredWidth(), rowTop + row.getMeasuredHeight());
                y += heightOf(row);
            }
            used = y - firstTop;
        }
        bin.recycleScrap();
        list.invalidate();
        return used + padTop + list.getPaddingBottom();
    }

    private View row(RecycleBin bin, int position, int width) {
        View row = bin.getViewHolderByDeadline(position, Long.MAX_VALUE).itemView;
        ViewGroup.LayoutParams params = row.getLayoutParams();
        int horizontal = view.getPaddingLeft() + view.getPaddingRight() + marginOf(row, true) * 2;
        int widthSpec = params != null && params.width >= 0
                ? View.MeasureSpec.makeMeasureSpec(params.width, View.MeasureSpec.EXACTLY)
                : View.MeasureSpec.makeMeasureSpec(Math.max(0, width - horizontal),
                        params != null && params.width == ViewGroup.LayoutParams.WRAP_CONTENT ? View.MeasureSpec.AT_MOST : View.MeasureSpec.EXACTLY);
        int heightSpec = params != null && params.height >= 0
                ? View.MeasureSpec.makeMeasureSpec(params.height, View.MeasureSpec.EXACTLY)
                : View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        row.measure(widthSpec, heightSpec);
        return row;
    }

    private static int marginOf(View row, boolean horizontal) {
        ViewGroup.LayoutParams params = row.getLayoutParams();
        if (params instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams margins = (ViewGroup.MarginLayoutParams) params;
            return horizontal ? margins.leftMargin : margins.topMargin;
        }
        return 0;
    }

    private static int heightOf(View row) {
        ViewGroup.LayoutParams params = row.getLayoutParams();
        int height = row.getMeasuredHeight();
        if (params instanceof ViewGroup.MarginLayoutParams) {
            height += ((ViewGroup.MarginLayoutParams) params).topMargin + ((ViewGroup.MarginLayoutParams) params).bottomMargin;
        }
        return height;
    }

    /** Moves the rows up by dy pixels (down when negative); returns how far they moved. */
    public final int scrollBy(int dy) {
        View firstRow = getChildCount() == 0 ? null : getChildAt(0);
        int before = firstRow == null ? 0 : firstRow.getTop();
        PrefetchHolder firstHolder = firstRow == null ? null : RecyclerView.F(firstRow);
        anchorOffset -= dy;
        fill(view.getWidth(), view.getHeight(), false);
        if (firstHolder != null && firstHolder.itemView.getParent() == view) {
            return before - firstHolder.itemView.getTop();
        }
        return dy;
    }

    /** Scrolls the least that shows the whole row (or its top, for a row taller than the list). */
    public final void bringIntoView(View row) {
        if (filling || view.isInLayout() || row.getParent() != view) {
            return;
        }
        int top = view.getPaddingTop();
        int bottom = view.getHeight() - view.getPaddingBottom();
        if (row.getTop() < top) {
            view.scrollBy(0, row.getTop() - top);
        } else if (row.getBottom() > bottom) {
            view.scrollBy(0, Math.min(row.getBottom() - bottom, row.getTop() - top));
        }
    }

    /** Lays out the list so the row at position is shown whole and returns that row. */
    public final View showPosition(int position) {
        View row = rowAt(position);
        if (row == null) {
            boolean below = position > anchor;
            anchor = position;
            anchorOffset = 0;
            fill(view.getWidth(), view.getHeight(), false);
            row = rowAt(position);
            if (below && row != null) {
                int bottom = view.getHeight() - view.getPaddingBottom();
                view.scrollBy(0, Math.min(0, row.getBottom() - bottom));
            }
        } else {
            bringIntoView(row);
        }
        return rowAt(position);
    }

    private View rowAt(int position) {
        for (int i = 0; i < getChildCount(); i++) {
            if (getPosition(getChildAt(i)) == position) {
                return getChildAt(i);
            }
        }
        return null;
    }

    public void scrollToPosition(int position) {
        anchor = position;
        anchorOffset = 0;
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

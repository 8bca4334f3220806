/*
 * Lists a menu's visible items while hiding its expanded item. skipIndex marks that item's
 * position, or -1, and both the count and lookups shift around it. visibleItems is refreshed
 * before each read.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.renlevan.pawplay.R;

import java.util.ArrayList;

public final class OverflowMenuAdapter extends BaseAdapter {
	public OverflowMenuAdapter(ListMenuHost presenter) {
		super();
		this.presenter = presenter;
		updateSkipIndex();
	}

	/**
	 * Items are compared by identity; if the expanded item is not among the visible items,
	 * skipIndex stays -1 and nothing is hidden.
	 */
	public final void updateSkipIndex() {
		int ret = -1;

		final ListMenuHost p = presenter;
		final MenuModel menu = p.menu;
		MenuEntry scan = menu.expandedItem;
		if(scan != null) {
			menu.refreshItems();

			final ArrayList items = menu.visibleItems;

			int i = 0;
			for(int n = items.size(); i < n; i++) {
				if((MenuEntry)items.get(i) == scan) {
					ret = i;
					break;
				}
			}
		}

		skipIndex = ret;
	}

	@Override
	public final MenuEntry getItem(int idx) {
		final ListMenuHost p = presenter;
		final MenuModel menu = p.menu;
		menu.refreshItems();

		ArrayList items = menu.visibleItems;

		int i = skipIndex;
		// With visible [A, B, C] and B expanded, skipIndex is 1, getCount gives 2, and position 1
		// maps to index 2, which is C.
		if(i >= 0 && idx >= i) idx++;
		return (MenuEntry)items.get(idx);
	}

	@Override
	public final int getCount() {
		final ListMenuHost p = presenter;
		final MenuModel menu = p.menu;
		menu.refreshItems();

		int n = menu.visibleItems.size();

		return skipIndex >= 0? n - 1: n;
	}

	@Override
	public final long getItemId(int idx) {
		return idx;
	}

	@Override
	public final View getView(int idx, View view, ViewGroup container) {
		if(view == null) {
			final ListMenuHost p = presenter;

			view = p.inflater.inflate(R.layout.abc_list_menu_item_layout, container, false);
		}

		final MenuItemView itemView = (MenuItemView)view;

		itemView.initialize(getItem(idx));

		return view;
	}

	@Override
	public final void notifyDataSetChanged() {
		// Recomputed before notifying, so observers read a count that matches the current expanded
		// item.
		updateSkipIndex();

		super.notifyDataSetChanged();
	}

	public int skipIndex = -1;

	public final ListMenuHost presenter;
}

/*
 * Adapter of the player's side menu: one item_side_menu row per ItemAdapter (icon, title,
 * optional subtitle, selected state). A click hands the item to onItemSelected, focus to
 * onItemFocused.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.renlevan.pawplay.R;

import kotlin.jvm.functions.Function1;

/**
 * Binds each list item to an item_side_menu row. The subtitle and icon appear only when the item
 * has them, and a selected item marks its row both selected and activated. Each row listens for
 * its own clicks and focus and reports its current item through the adapter's two optional
 * callbacks, which may be left null.
 */
public final class SideMenuAdapter extends DiffListAdapter {
    public Function1 onItemSelected;
    public Function1 onItemFocused;

    public SideMenuAdapter(Object diffCallback) {
        super(diffCallback);
    }

    @Override
    public final ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Row(inflate(parent, R.layout.item_side_menu));
    }

    @Override
    public final void onBindViewHolder(ItemHolder holder, int position) {
        Row row = (Row) holder;
        ItemAdapter item = (ItemAdapter) getItem(position);
        row.title.setText(item.label);
        row.subtitle.setText(item.subtitle);
        // A null subtitle hides the view with GONE, so it takes no space in the row, while any
        // non-null text keeps it visible.
        row.subtitle.setVisibility(item.subtitle != null ? View.VISIBLE : View.GONE);
        if (item.icon != null) {
            row.icon.setImageResource(item.icon);
            row.icon.setVisibility(View.VISIBLE);
        } else {
            row.icon.setVisibility(View.GONE);
        }
        // Both states are set so that a drawable keyed to either selected or activated reflects
        // the item.
        row.itemView.setSelected(item.selected);
        row.itemView.setActivated(item.selected);
    }

    /** One side-menu row; click and focus go to the adapter's callbacks with the row's item. */
    public final class Row extends ItemHolder implements View.OnClickListener, View.OnFocusChangeListener {
        public final ImageView icon;
        public final TextView title;
        public final TextView subtitle;

        public Row(View view) {
            super(view);
            icon = (ImageView) view.findViewById(R.id.item_icon);
            title = (TextView) view.findViewById(R.id.item_title);
            subtitle = (TextView) view.findViewById(R.id.item_subtitle);
            view.setOnClickListener(this);
            view.setOnFocusChangeListener(this);
        }

        @Override
        public final void onClick(View view) {
            // The position is looked up at click time rather than captured at bind. A result of
            // -1, meaning the row has no current position, is skipped, so a detached row reports
            // nothing.
            int position = getAdapterPosition();
            if (position != -1 && onItemSelected != null) {
                onItemSelected.invoke(getItem(position));
            }
        }

        @Override
        public final void onFocusChange(View view, boolean hasFocus) {
            int position = getAdapterPosition();
            // Only gaining focus is reported. Losing focus, a missing position or an unset
            // callback does nothing.
            if (hasFocus && position != -1 && onItemFocused != null) {
                onItemFocused.invoke(getItem(position));
            }
        }
    }
}

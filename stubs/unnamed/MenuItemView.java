// Stand-in for the AppCompat list menu item view, written from its callers.
/*
 * The row of a list menu (root of abc_list_menu_item_layout): initialize shows the item's title
 * in its @android:id/title text view and hides the row for a hidden item.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

public class MenuItemView extends LinearLayout {
    public MenuItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public final void initialize(MenuEntry item) {
        TextView title = findViewById(android.R.id.title);
        if (title != null) {
            title.setText(item.title);
        }
        setVisibility(item.isVisible() ? VISIBLE : GONE);
    }
}

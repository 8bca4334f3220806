/*
 * Work posted to run after layout, picked by the constructor: on the settings screen (kind 0) it
 * restores the shown category's scroll offset and keeps the focus target in view; in a list
 * dialog (kind 1) it scrolls to the selected choice and focuses it.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.renlevan.pawplay.ui.GlobalSettingsActivity;

import java.util.List;

public final class PostedTask implements Runnable {
    public final byte kind;
    public final Object owner;
    public final Object subject;
    public final int position;
    public final Object target;

    public PostedTask(GlobalSettingsActivity activity, SettingItem category, int scrollY, View target, byte kind) {
        this.kind = kind;
        this.owner = activity;
        this.subject = category;
        this.position = scrollY;
        this.target = target;
    }

    public PostedTask(Dialog dialog, int selectedIndex, List items, RecyclerView recycler) {
        this.kind = 1;
        this.owner = dialog;
        this.subject = items;
        this.position = selectedIndex;
        this.target = recycler;
    }

    @Override
    public final void run() {
        if (kind == 0) {
            GlobalSettingsActivity activity = (GlobalSettingsActivity) owner;
            if (activity.destroyed || activity.currentCategory != subject) {
                return;
            }
            activity.scrollView.scrollTo(0, position);
            View view = (View) target;
            if (view != null && view.isShown()) {
                view.requestFocus();
            }
            return;
        }
        Dialog dialog = (Dialog) owner;
        RecyclerView recycler = (RecyclerView) target;
        if (!dialog.isShowing() || position < 0 || position >= ((List) subject).size()) {
            return;
        }
        recycler.Y(position);
        recycler.post(() -> {
            ItemHolder row = recycler.C(position);
            if (row != null) {
                row.itemView.requestFocus();
            }
        });
    }
}

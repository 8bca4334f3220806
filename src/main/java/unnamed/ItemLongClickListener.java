/*
 * A long press on a settings row (kind 0) opens its help: the row's full texts, as collectTexts
 * gathers them, in the setting help dialog.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.renlevan.pawplay.R;
import com.renlevan.pawplay.ui.GlobalSettingsActivity;

import java.util.ArrayList;

/**
 * Opens a help dialog for a long-pressed settings row. The first text that collectTexts gathers
 * becomes the title, and the rest, joined with blank lines, become the body. Returning true
 * consumes the press; when there are no texts it returns false and nothing opens.
 */
public final class ItemLongClickListener implements View.OnLongClickListener {
    public final GlobalSettingsActivity activity;
    public final View row;
    public final byte kind;

    public ItemLongClickListener(GlobalSettingsActivity activity, View row, byte kind) {
        this.activity = activity;
        this.row = row;
        this.kind = kind;
    }

    @Override
    public final boolean onLongClick(View view) {
        ArrayList texts = new ArrayList();
        GlobalSettingsActivity.collectTexts(texts, activity, row);
        if (texts.isEmpty()) {
            return false;
        }
        // The activity keeps only one secondary dialog, so any earlier one is dismissed before the
        // new one replaces it.
        Dialog previous = activity.secondaryDialog;
        if (previous != null) {
            previous.dismiss();
        }
        Dialog dialog = new Dialog(activity, R.style.Theme_App_Dialog);
        activity.secondaryDialog = dialog;
        dialog.setContentView(R.layout.dialog_setting_help);
        ((TextView) dialog.findViewById(R.id.dialog_title)).setText((String) texts.get(0));
        StringBuilder body = new StringBuilder();
        // The loop starts at 1 because index 0 is the title, and a blank line goes between texts
        // but not before the first. For texts [A, B, C] the title is A and the body is B, a blank
        // line, then C. For [A] alone the body is empty.
        for (int i = 1; i < texts.size(); i++) {
            if (body.length() > 0) {
                body.append("\n\n");
            }
            body.append((String) texts.get(i));
        }
        ((TextView) dialog.findViewById(R.id.setting_help_text)).setText(body);
        dialog.findViewById(R.id.button_help_close).setOnClickListener(v -> dialog.dismiss());
        // Any dismissal, including the close button's, hands focus back to the long-pressed row.
        dialog.setOnDismissListener(d -> activity.restoreFocus(row));
        dialog.show();
        return true;
    }
}

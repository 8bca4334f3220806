/*
 * The update prompt (layout view_notice): the known update's version and description, and one
 * button per reminder choice (now, in a day, never) handled by UpdateReminderClickListener. The
 * settings screen shows it through showDefault and closes it in onDestroy; the player only asks
 * whether it is open and dismisses it. handler is the main-thread handler its posted work uses.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

import com.renlevan.pawplay.R;

import kotlin.jvm.internal.Ref;

public final class NoticeView {
    public final Context context;
    public final Object owner;
    public final Object viewModel;
    public final Object handler = new Handler(Looper.getMainLooper());
    public final Ref.BooleanRef showing = new Ref.BooleanRef();
    public Dialog dialog;

    public NoticeView(Context context, Object owner, UpdateViewModel viewModel) {
        this.context = context;
        this.owner = owner;
        this.viewModel = viewModel;
    }

    /** Shows the prompt; the last argument is the shrunk build's defaults mask. */
    public static void showDefault(NoticeView notice, Object anchor, int defaults) {
        notice.show();
    }

    public final void show() {
        UpdateInfo update = (UpdateInfo) ((UpdateViewModel) viewModel).updateInfo.getValue();
        if (update == null || isShowing()) {
            return;
        }
        Dialog prompt = new Dialog(context);
        prompt.setContentView(R.layout.view_notice);
        ((TextView) prompt.findViewById(R.id.notice_title)).setText(context.getString(R.string.update_available_short));
        ((TextView) prompt.findViewById(R.id.notice_message)).setText(update.version + "\n" + (update.description != null ? update.description : ""));
        int[] buttons = {R.id.notice_remind_now, R.id.notice_remind_tomorrow, R.id.notice_remind_never};
        ReminderOption[] options = ReminderOption.values();
        for (int i = 0; i < buttons.length; i++) {
            prompt.findViewById(buttons[i]).setOnClickListener(new UpdateReminderClickListener(showing, this, options[i], prompt, prompt));
        }
        showing.element = true;
        dialog = prompt;
        prompt.show();
    }

    public final boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    public final boolean isOpen() {
        return isShowing();
    }

    public final void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
        showing.element = false;
    }
}

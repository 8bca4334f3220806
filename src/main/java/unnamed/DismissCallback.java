/*
 * Cleans up after the settings list dialog closes (kind 1): detaches the list's adapter, returns
 * focus to a view and clears the activity's reference to the dialog.
 */
package unnamed;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.renlevan.pawplay.ui.GlobalSettingsActivity;

import kotlin.jvm.internal.Ref;

public final class DismissCallback implements DialogInterface.OnDismissListener {

    /**
     * Chooses the branch in onDismiss; recyclerView and state hold different types depending on
     * kind.
     */
    public final byte kind;
    public final Object recyclerView;
    public final GlobalSettingsActivity activity;
    public final Object state;
    public final View anchorView;
    public final Dialog dialog;

    public DismissCallback(RecyclerView recyclerView, GlobalSettingsActivity activity, Ref.BooleanRef dialogGate, View anchorView, Dialog dialog) {
        this.kind = 1;
        this.recyclerView = recyclerView;
        this.activity = activity;
        this.state = dialogGate;
        this.anchorView = anchorView;
        this.dialog = dialog;
    }

    @Override  // android.content.DialogInterface$OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
        Dialog dialog = this.dialog;
        View focusTarget = this.anchorView;
        GlobalSettingsActivity activity = this.activity;
        switch(this.kind) {
            default: {
                RecyclerView list = (RecyclerView)this.recyclerView;
                Ref.BooleanRef dialogGate = (Ref.BooleanRef)this.state;
                // Detaches the adapter from the list once its dialog is gone.
                list.setAdapter(null);
                // When the gate asks to follow focus, whichever view holds focus now replaces the
                // anchor, and the anchor stays if nothing is focused.
                if(dialogGate.element) {
                    View currentFocus = activity.getCurrentFocus();
                    if(currentFocus != null) {
                        focusTarget = currentFocus;
                    }
                }
                activity.restoreFocus(focusTarget);
                if(activity.listDialog == dialog) {
                    activity.listDialog = null;
                }
            }
        }
    }
}

/*
 * Handles the result of a side-menu picker for the player in one of two modes set by the
 * constructor: kind 0 applies a picked video quality and kind 1 applies a picked resize mode. Each
 * map call receives the picked ItemAdapter, or null when the picker closed without a choice, and
 * null can send the user back to the main menu. Picking the scale mode while it is already active
 * opens a separate zoom dialog with a seek bar instead of applying it again. All state lives on
 * the shared PlayerFragment and its PlayerViewModel, and map always returns Unit.INSTANCE.
 */
package unnamed;

import android.app.Dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import com.renlevan.pawplay.R;

import java.util.ArrayList;
import java.util.List;

public final class ZoomDialogHandler implements Function1 {
    /**
     * 0 selects the quality branch of map and any other value the resize branch; payload's type
     * follows it, a List of QualityOption for 0 and a BooleanRef for 1.
     */
    public final byte kind;
    public final Object payload;
    /**
     * When true, closing a picker without a choice reopens the main menu at the matching section.
     */
    public final boolean returnToMenu;
    public final PlayerFragment fragment;

    public ZoomDialogHandler(Ref.BooleanRef handled, boolean z, PlayerFragment playerFragment) {
        this.kind = 1;
        this.payload = handled;
        this.returnToMenu = z;
        this.fragment = playerFragment;
    }

    public ZoomDialogHandler(boolean z, PlayerFragment playerFragment, List availableQualities) {
        this.kind = 0;
        this.returnToMenu = z;
        this.fragment = playerFragment;
        this.payload = availableQualities;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        byte b = this.kind;
        final PlayerFragment playerFragment = this.fragment;
        final boolean z = this.returnToMenu;
        Object obj2 = this.payload;
        switch (b) {
            case 0:
                List availableQualities = (List) obj2;
                ItemAdapter it = (ItemAdapter) obj;
                // Null means the picker closed with nothing chosen.
                if (it == null) {
                    if (z) {
                        playerFragment.showMainMenu("quality");
                    }
                } else {
                    // The option value is a decimal index into availableQualities, e.g. "2"
                    // selects the third entry; a non-numeric value throws NumberFormatException
                    // and an out-of-range one IndexOutOfBoundsException.
                    playerFragment.getPlayerViewModel().selectResolution((QualityOption) availableQualities.get(Integer.parseInt(it.value)));
                    // Only a real choice closes the side menu; a cancelled picker leaves it to
                    // showMainMenu.
                    Dialog dialog = playerFragment.sideMenuDialog;
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                }
                return unit;
            default:
                ItemAdapter modeOption = (ItemAdapter) obj;
                final Ref.BooleanRef handled = (Ref.BooleanRef) obj2;
                if (modeOption == null) {
                    // Once a mode has been applied through this gate, a later cancel no longer
                    // reopens the main menu.
                    if (!handled.element && z) {
                        playerFragment.showMainMenu("resize");
                    }
                    return unit;
                }
                // First resize mode whose name matches the selected option.
                EntryIterator it2 = new EntryIterator(ResizeMode.ENTRIES, (byte) 0);
                ResizeMode resizeMode = null;
                while (it2.hasNext()) {
                    ResizeMode next = (ResizeMode) it2.next();
                    if (Objects2.equal(next.name(), modeOption.value)) {
                        resizeMode = next;
                        break;
                    }
                }
                if (resizeMode != null) {
                    // Set before any branch, so a later null callback on the same gate does not
                    // reopen the main menu.
                    handled.element = true;
                    // Picking SCALE while it is already the active mode is the only way into the
                    // zoom dialog; picking it fresh just switches the mode in the last branch.
                    if (resizeMode == ResizeMode.SCALE && resizeMode == playerFragment.getPlayerViewModel().resizeMode.getValue()) {
                        Integer value = (Integer) playerFragment.getPlayerViewModel().zoomScale.getValue();
                        // 115 is the fallback when no zoom value has been stored yet.
                        final int iIntValue = value != null ? value.intValue() : 115;
                        final Context contextRequireContext = playerFragment.requireContext();
                        Dialog dialog2 = playerFragment.settingsDialog;
                        if (dialog2 != null) {
                            // Its dismiss listener is cleared first, so closing the old dialog
                            // here does not run its dismiss handling.
                            dialog2.setOnDismissListener(null);
                        }
                        Dialog dialog3 = playerFragment.settingsDialog;
                        if (dialog3 != null) {
                            dialog3.dismiss();
                        }
                        Dialog dialog4 = new Dialog(contextRequireContext, R.style.Theme_App_Dialog);
                        playerFragment.settingsDialog = dialog4;
                        dialog4.setContentView(R.layout.dialog_zoom_level);
                        Dialog dialog5 = playerFragment.settingsDialog;
                        final TextView textView = dialog5 != null ? (TextView) dialog5.findViewById(R.id.dialog_title) : null;
                        Dialog dialog6 = playerFragment.settingsDialog;
                        final SeekBar seekBar = dialog6 != null ? (SeekBar) dialog6.findViewById(R.id.seek_zoom) : null;
                        // A fresh gate shared only by this dialog's seek-bar and key listeners.
                        final Ref.BooleanRef handled2 = new Ref.BooleanRef();
                        if (textView != null) {
                            textView.setText(playerFragment.getString(R.string.playback_zoom_percent, Integer.valueOf(iIntValue)));
                        }
                        if (seekBar != null) {
                            // The bar covers 0 to 100 and holds zoom minus 100, so it spans 100 to
                            // 200 percent; a zoom of 115 shows as progress 15.
                            seekBar.setMax(100);
                            seekBar.setProgress(iIntValue - 100);
                            seekBar.setOnSeekBarChangeListener(new ZoomSeekBarListener(textView, playerFragment, handled2));
                            seekBar.setOnKeyListener(new ZoomKeyListener(seekBar, handled2, playerFragment));
                        }
                        Dialog dialog7 = playerFragment.settingsDialog;
                        if (dialog7 != null) {
                            // Gets the new dialog and returnToMenu; what happens when the zoom
                            // dialog closes is decided there.
                            dialog7.setOnDismissListener(new ZoomDismissListener(playerFragment, dialog4, z));
                        }
                        Dialog dialog8 = playerFragment.sideMenuDialog;
                        if (dialog8 != null) {
                            // The side menu is hidden, not dismissed, so it stays behind the zoom
                            // dialog.
                            dialog8.hide();
                        }
                        Dialog dialog9 = playerFragment.settingsDialog;
                        if (dialog9 != null) {
                            dialog9.show();
                        }
                        Dialog dialog10 = playerFragment.settingsDialog;
                        if (dialog10 != null) {
                            View decorView = playerFragment.requireActivity().getWindow().getDecorView();
                            AnimUtils.animateIn(dialog10, decorView, 480);
                        }
                        if (seekBar != null) {
                            // Focus goes to the seek bar so key presses reach ZoomKeyListener at
                            // once.
                            seekBar.requestFocus();
                        }
                    } else if (resizeMode == playerFragment.getPlayerViewModel().resizeMode.getValue()) {
                        Dialog dialog11 = playerFragment.sideMenuDialog;
                        if (dialog11 != null) {
                            dialog11.dismiss();
                        }
                    } else {
                        VideoPlayerViewModel playerViewModel = playerFragment.getPlayerViewModel();
                        playerViewModel.mutableResizeMode.setValue(resizeMode);
                        PrefsHolder settings = playerViewModel.settings;
                        // The choice is stored as the enum ordinal only when remember_zoom is on,
                        // so reordering ResizeMode would change what a stored value means.
                        if (((SharedPreferences) settings.preferences).getBoolean("remember_zoom", false)) {
                            int ordinal = resizeMode.ordinal();
                            SharedPreferences.Editor editor = ((SharedPreferences) settings.preferences).edit();
                            editor.putInt("global_resize_mode", ordinal);
                            editor.apply();
                        }
                    }
                }
                // Runs for every non-null choice, even a name that matched no mode, so the shown
                // resize options are rebuilt from the current view-model state.
                TrackSelection trackSelection = playerFragment.sideMenuAdapter;
                if (trackSelection != null) {
                    ArrayList arrayListBuildResizeModeOptions = playerFragment.getPlayerViewModel().buildResizeModeOptions(playerFragment.requireContext());
                    trackSelection.options.set(arrayListBuildResizeModeOptions, null);
                }
                return unit;
        }
    }
}

/*
 * The settings screen's row and button clicks, picked by kind: switches flip and save their
 * setting (2-4, 6, 7, 10, 11, 13, 23, 25-27, 29), choice rows open a list of their values (5, 9,
 * 14-16, 21, 22) or of languages (18-20), 28 shows or hides the auto-frame-rate options, 24 opens
 * the downmix mixer, 17 and 0 the update (installed once downloaded, or a check when none is
 * known), 8 postpones the update banner by a day, 1 closes the screen and 12 leaves the app.
 */
package unnamed;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;

import com.renlevan.pawplay.R;
import com.renlevan.pawplay.ui.GlobalSettingsActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

/**
 * One class serves every row; the kind fixed at construction selects the action, and each click
 * reads the view model and the update state afresh from the activity, so it always acts on current
 * values.
 */
public final class SettingsClickListener implements View.OnClickListener {
    public final GlobalSettingsActivity activity;
    public final byte kind;

    public SettingsClickListener(GlobalSettingsActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        SettingsViewModel model = activity.settingsViewModel();
        switch (kind) {
            // Kind 0 always goes to showUpdate, while kind 17 first checks whether an update is
            // known and otherwise starts a check instead.
            case 0:
                showUpdate();
                return;
            case 1:
                activity.finish();
                return;
            case 2:
                toggle(model, "afr_fps_correction", model.afrFpsCorrection);
                return;
            case 3:
                toggle(model, "afr_double_refresh", model.afrDoubleRefresh);
                return;
            case 4:
                toggle(model, "afr_skip_24", model.afrSkip24);
                return;
            case 5:
                // AFR pause values are milliseconds; mode 2 labels them in seconds, so 3000 shows
                // as "3 s" and 0 as off.
                choose(view, Arrays.asList(0, 1000, 2000, 3000, 4000, 5000), model.afrPause, (byte) 2);
                return;
            case 6:
                toggle(model, "afr_skip_shorts", model.afrSkipShorts);
                return;
            case 7:
                toggle(model, "skip_silence", model.skipSilence);
                return;
            case 8:
                postponeUpdate();
                return;
            case 9:
                // Boost values are hundredths; mode 1 divides by 100 for the label, so 400 is
                // shown through loudness_boost_format with 4.
                choose(view, Arrays.asList(0, 200, 400, 600, 800, 1000), model.boost, (byte) 1);
                return;
            case 10:
                toggle(model, "remember_zoom", model.rememberZoom);
                return;
            case 11:
                toggle(model, "show_playlist_index", model.showIndex);
                return;
            case 12:
                activity.finishAffinity();
                return;
            case 13:
                toggle(model, "show_clock", model.showClock);
                return;
            case 14:
                chooseSetting(view, "resume_mode", model.resumeMode, R.string.resume_mode_ask,
                        R.string.resume_mode_always, R.string.resume_mode_never);
                return;
            case 15:
                chooseSetting(view, "up_button_action", model.upAction, R.string.pref_up_action_none,
                        R.string.pref_up_action_osd, R.string.pref_up_action_menu);
                return;
            case 16:
                chooseSetting(view, "horizontal_swipe_action", model.swipeAction, R.string.swipe_action_none,
                        R.string.swipe_action_seek, R.string.swipe_action_playlist);
                return;
            case 17:
                if (activity.updateViewModel().availableUpdate.getValue() != null) {
                    showUpdate();
                } else {
                    activity.updateViewModel().checker.checkForUpdate(true);
                }
                return;
            case 18:
                chooseLanguage(view, activity.mediaLanguages, "pref_audio_lang", model.audioLanguage);
                return;
            case 19:
                chooseLanguage(view, activity.mediaLanguages, "pref_sub_lang", model.subtitleLanguage);
                return;
            case 20:
                chooseLanguage(view, activity.appLanguages, "app_language", model.appLanguage);
                return;
            case 21:
                // Pause dim is a percentage from 0 to 100 in steps of 10, labelled through
                // percentage_int_format, with 0 labelled off.
                choose(view, Arrays.asList(0, 10, 20, 30, 40, 50, 60, 70, 80, 90, 100), model.pauseDim, (byte) 0);
                return;
            case 22:
                choose(view, Arrays.asList(0, 1, 2), model.decoder, (byte) 3);
                return;
            case 23:
                toggle(model, "downmix", model.downmix);
                return;
            case 24:
                showMixer(model);
                return;
            case 25:
                toggle(model, "tunneling_enabled", model.tunneling);
                return;
            case 26:
                toggle(model, "map_dv_to_hevc", model.dolbyVision);
                return;
            case 27:
                toggle(model, "frame_rate_matching", model.afrEnabled);
                return;
            case 28:
                // Kind 28 only flips the expansion flag and redraws; the options are drawn
                // according to afrEnabled, which counts as off when its value is null.
                activity.afrOptionsExpanded = !activity.afrOptionsExpanded;
                activity.updateAfrOptions(Boolean.TRUE.equals(model.afrEnabled.getValue()));
                return;
            default:
                // Every kind not listed above, 29 included, lands here and toggles afr_resolution.
                toggle(model, "afr_resolution", model.afrResolution);
        }
    }

    /**
     * A value of true becomes false, and false or null becomes true, so a setting that was never
     * loaded is switched on by its first click.
     */
    private static void toggle(SettingsViewModel model, String key, LiveState value) {
        model.setFlag(key, value, !Boolean.TRUE.equals(value.getValue()));
    }

    // The row's title: the first text collectTexts finds in it.
    private String title(View row) {
        ArrayList texts = new ArrayList();
        GlobalSettingsActivity.collectTexts(texts, activity, row);
        // A row with no text gives an empty title rather than failing.
        return texts.isEmpty() ? "" : (String) texts.get(0);
    }

    // A numeric setting stored by SettingsValueListener (mode: 0 pause dim, 1 boost, 2 AFR pause,
    // 3 decoder priority).
    private void choose(View row, List values, LiveState current, byte mode) {
        ArrayList labels = new ArrayList();
        for (Object value : values) {
            labels.add(label(mode, ((Number) value).intValue()));
        }
        // indexOf compares by equals, so the stored value must be an Integer equal to a list
        // entry; a value outside the list, or null, gives -1, which is clamped to 0 so the first
        // choice is highlighted (a pause dim of 35 highlights 0).
        int selected = values.indexOf(current.getValue());
        activity.showListDialog(title(row), labels, Math.max(selected, 0),
                new SettingsValueListener(activity, values, mode));
    }

    private String label(byte mode, int value) {
        switch (mode) {
            case 0:
                return value == 0 ? activity.getString(R.string.track_off)
                        : activity.getString(R.string.percentage_int_format, value);
            case 1:
                // Integer division: 200 shows as 2, and a value that is not a multiple of 100 is
                // truncated.
                return value == 0 ? activity.getString(R.string.track_off)
                        : activity.getString(R.string.loudness_boost_format, value / 100);
            case 2:
                // Integer division truncates, so 1500 would show as "1 s"; all values offered here
                // are whole seconds.
                return value == 0 ? activity.getString(R.string.track_off) : (value / 1000) + " s";
            default:
                // Any decoder value other than 0 and 1 is labelled prefer app.
                return activity.getString(value == 0 ? R.string.pref_decoder_priority_only_device
                        : value == 1 ? R.string.pref_decoder_priority_prefer_device
                        : R.string.pref_decoder_priority_prefer_app);
        }
    }

    // A setting whose values are 0, 1, 2 with these labels.
    private void chooseSetting(View row, String key, LiveState current, int... labelRes) {
        ArrayList labels = new ArrayList();
        for (int res : labelRes) {
            labels.add(activity.getString(res));
        }
        Object value = current.getValue();
        // The stored Integer is used as the highlighted index without a range check, so it has to
        // stay within 0-2 to match the three labels; a value that is not an Integer highlights 0.
        int selected = value instanceof Integer ? (Integer) value : 0;
        activity.showListDialog(title(row), labels, selected, (Function1) index -> {
            // The picked index itself is the stored value, written through setChoice together with
            // the LiveState it updates.
            activity.settingsViewModel().setChoice(key, current, index);
            return Unit.INSTANCE;
        });
    }

    private void chooseLanguage(View row, List codes, String key, LiveState current) {
        activity.showLanguageDialog(title(row), codes, (String) current.getValue(), (Function1) code -> {
            activity.settingsViewModel().setChoice(key, current, code);
            // Only the app language takes effect at once: "system" selects the system locale, any
            // other code is parsed as a tag, and recreate redraws the screen in that language.
            if (key.equals("app_language")) {
                LocaleManager.applyLocale(code.equals("system") ? AppLocale.SYSTEM : AppLocale.forTag((String) code));
                activity.recreate();
            }
            return Unit.INSTANCE;
        });
    }

    // A downloaded update is verified and installed (AppActionCoroutine's install body); one not
    // yet downloaded shows the update prompt.
    private void showUpdate() {
        UpdateViewModel updates = activity.updateViewModel();
        // Both conditions are required, the downloaded flag being true and an update being known;
        // in any other case the update prompt is shown instead.
        if (Boolean.TRUE.equals(updates.downloaded.getValue()) && updates.availableUpdate.getValue() != null) {
            // The install runs as kind 17 of AppActionCoroutine in the update checker's scope, so
            // it is not tied to this click's view.
            AnimUtils.launch(updates.checker.scope, null,
                    new AppActionCoroutine(updates.checker, updates.availableUpdate.getValue(), null, (byte) 17), 3);
            return;
        }
        NoticeView.showDefault(activity.updateDialog, null, 3);
    }

    // Reminds of this update again in a day, as the reminder dialog's second choice does.
    private void postponeUpdate() {
        UpdateInfo update = (UpdateInfo) activity.updateViewModel().availableUpdate.getValue();
        // With no known update nothing is saved, but the banner is still hidden for this screen.
        if (update != null) {
            ((SharedPreferences) activity.settingsViewModel().store.prefs).edit()
                    .putLong("update_reminder_version", update.versionCode)
                    .putLong("update_reminder_at", System.currentTimeMillis() + 86400000L)
                    .apply();
        }
        activity.findViewById(R.id.update_banner).setVisibility(View.GONE);
        activity.restoreFocus(null);
    }

    // The downmix mixer: a preset list and, for the custom preset, the five channel levels.
    private void showMixer(SettingsViewModel model) {
        // One config dialog at a time: an open one is dismissed first, and because configDialog
        // points to the new dialog before the old dismiss listener checks it, the old dialog's
        // closing cannot clear the new one.
        Dialog previous = activity.configDialog;
        if (previous != null) {
            previous.dismiss();
        }
        // The focused row is captured before the dialog takes focus, so dismissal can hand focus
        // back to it.
        View anchor = activity.getCurrentFocus();
        Dialog dialog = new Dialog(activity, R.style.Theme_App_Dialog);
        activity.configDialog = dialog;
        dialog.setContentView(R.layout.dialog_mix);
        Spinner spinner = dialog.findViewById(R.id.mix_preset_spinner);
        LinearLayout levels = dialog.findViewById(R.id.mix_levels);
        Button reset = dialog.findViewById(R.id.mix_reset);
        SeekBar[] bars = {dialog.findViewById(R.id.mix_front_bar), dialog.findViewById(R.id.mix_center_bar),
                dialog.findViewById(R.id.mix_rear_bar), dialog.findViewById(R.id.mix_side_bar),
                dialog.findViewById(R.id.mix_lfe_bar)};
        TextView[] texts = {dialog.findViewById(R.id.mix_front_value), dialog.findViewById(R.id.mix_center_value),
                dialog.findViewById(R.id.mix_rear_value), dialog.findViewById(R.id.mix_side_value),
                dialog.findViewById(R.id.mix_lfe_value)};
        // Channel names line up with bars and texts index by index; the side bar saves under
        // "middle", the same key the reset writes standard.side to.
        String[] channels = {"front", "center", "rear", "middle", "lfe"};
        // A single flag is passed to all five bar listeners and to updateMixControls, so they all
        // see the same value.
        Ref.BooleanRef gate = new Ref.BooleanRef();
        for (int i = 0; i < bars.length; i++) {
            bars[i].setMax(100);
            bars[i].setOnSeekBarChangeListener(new MixerVolumeListener(texts[i], gate, activity, channels[i]));
        }
        MixPreset[] presets = MixPreset.values();
        ArrayList names = new ArrayList();
        for (MixPreset preset : presets) {
            // Names follow MixPreset.values() order, so a spinner position equals the preset's
            // ordinal, which the selection below and the preset listener both rely on; any preset
            // other than the first three is labelled custom.
            names.add(activity.getString(preset == MixPreset.STANDARD ? R.string.mix_preset_standard
                    : preset == MixPreset.DIALOG ? R.string.mix_preset_dialog
                    : preset == MixPreset.NIGHT ? R.string.mix_preset_night : R.string.mix_preset_custom));
        }
        spinner.setAdapter(new ArrayAdapter(activity, android.R.layout.simple_spinner_dropdown_item, names));
        // The stored preset is selected before the listener is attached.
        spinner.setSelection(MixPreset.forCode((Integer) model.presetIndex.getValue()).ordinal(), false);
        spinner.setOnItemSelectedListener(new MixPresetSpinnerListener(presets, activity));
        // Redraws the levels, reset button, bars and texts for a preset code; the observer runs it
        // on each presetIndex change and the reset button runs it after writing levels.
        Function1 refresh = code -> {
            GlobalSettingsActivity.updateMixControls(levels, reset, bars[0], bars[1], bars[2], bars[3], bars[4],
                    activity, spinner, gate, texts[0], texts[1], texts[2], texts[3], texts[4],
                    MixPreset.forCode((Integer) code));
            return Unit.INSTANCE;
        };
        LiveStateObserver observer = new LiveStateObserver(refresh, (byte) 0);
        // Each opening adds one observer, and the dismiss listener removes it, so a closed
        // dialog's controls stop updating.
        model.presetIndex.observe(activity, observer);
        reset.setOnClickListener(v -> {
            MixPreset standard = MixPreset.STANDARD;
            ((SharedPreferences) model.store.prefs).edit().putFloat("mix_front", standard.front)
                    .putFloat("mix_center", standard.center).putFloat("mix_rear", standard.rear)
                    .putFloat("mix_middle", standard.side).putFloat("mix_lfe", standard.lfe).apply();
            refresh.invoke(model.presetIndex.getValue());
        });
        dialog.setOnDismissListener(d -> {
            model.presetIndex.removeObserver(observer);
            if (activity.configDialog == dialog) {
                activity.configDialog = null;
            }
            activity.restoreFocus(anchor);
        });
        dialog.show();
        // The spinner gets focus after show, so focus starts on the preset list.
        spinner.requestFocus();
    }
}

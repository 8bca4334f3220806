/*
 * Maps observed setting values onto the settings screen of GlobalSettingsActivity, with the byte
 * kind picking the branch in map. Each branch casts the input to the type its value carries and
 * reads the view it needs from the activity. It stops with an exception if that view is still
 * null, then writes text, a checked state or a visibility. Some branches also record a description
 * in the activity's originalTexts map while the view itself shows a summary string. The update
 * branches defer to the activity's own refresh methods, and every call returns Unit.INSTANCE.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.SwitchCompat;

import com.renlevan.pawplay.R;
import com.renlevan.pawplay.ui.GlobalSettingsActivity;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// Callbacks that refresh the settings screen; kind selects which value is shown.
public final class SettingsUiUpdater implements Function1 {
    /**
     * Branch selector: values 0 to 28 have their own cases, and any other value, negative ones
     * included, falls to the default branch that drives switchAfrSkipShorts.
     */
    public final byte kind;
    /**
     * Owner of every view and string used here; map reads the view fields on each call rather than
     * keeping them, so views assigned after construction are picked up.
     */
    public final GlobalSettingsActivity activity;
    public SettingsUiUpdater(GlobalSettingsActivity activity, byte kind) {
        this.kind = kind;
        this.activity = activity;
    }

    /**
     * Runs the branch for kind. The input must have the type that branch casts to, or the cast
     * throws ClassCastException. A null Boolean or Integer fails when unboxed, except in the
     * pause-dim branch, which tests for null.
     */
    @Override
    public final Object invoke(Object input) {
        final byte kind = this.kind;
        // Every branch returns this singleton, so callers get no other result.
        final Unit unit = Unit.INSTANCE;
        final GlobalSettingsActivity activity = this.activity;
        switch (kind) {
            case 0: {
                // The event's content is never read; any event either moves focus or closes the
                // screen.
                PlayerEvent it = (PlayerEvent) input;
                View(activity);
                return unit;
            }
            case 1: {
                Integer mode = (Integer) input;
                TextView textDecoderValue = activity.textDecoderValue;
                // If throwUninitialized ever returns, throw null still ends the branch with a
                // NullPointerException, so a null view is never written to; the same guard
                // precedes every view use below.
                if (textDecoderValue == null) {
                    LateinitChecks.throwUninitialized("textDecoderValue");
                    throw null;
                }
                activity.settingsViewModel();
                String str;
                int id;
                // Modes 0, 1 and 2 get their short labels; any other value, such as 5, shows
                // Unknown.
                switch (mode) {
                    case 0: str = "HW"; break;
                    case 1: str = "HW+"; break;
                    case 2: str = "SW"; break;
                    default: str = "Unknown"; break;
                }
                textDecoderValue.setText(str);

                Map map = activity.originalTexts;
                TextView textDecoderDesc = activity.textDecoderDesc;
                if (textDecoderDesc == null) {
                    LateinitChecks.throwUninitialized("textDecoderDesc");
                    throw null;
                }
                activity.settingsViewModel();
                // Mode 1 has no case of its own here, so it shares the prefer-device description
                // with unknown modes; only 0 and 2 differ.
                switch (mode) {
                    case 0: id = R.string.pref_decoder_priority_only_device; break;
                    case 2: id = R.string.pref_decoder_priority_prefer_app; break;
                    default: id = R.string.pref_decoder_priority_prefer_device; break;
                }
                // The full description goes into originalTexts keyed by the view, replacing any
                // earlier entry for that view, while the view itself is set to the summary
                // resource just below.
                map.put(textDecoderDesc, activity.getString(id));

                TextView textDecoderDesc1 = activity.textDecoderDesc;
                if (textDecoderDesc1 == null) {
                    LateinitChecks.throwUninitialized("textDecoderDesc");
                    throw null;
                }
                // The field is read and checked again before the summary is written, so a view
                // cleared in between still fails instead of being used.
                textDecoderDesc1.setText(R.string.ui_summary_decoder);
                return unit;
            }
            case 2: {
                Boolean enabled = (Boolean) input;
                SwitchCompat switchSkipSilence = activity.switchSkipSilence;
                if (switchSkipSilence == null) {
                    LateinitChecks.throwUninitialized("switchSkipSilence");
                    throw null;
                }
                switchSkipSilence.setChecked(enabled);

                // As for the decoder, the on or off description is stored in originalTexts, and
                // the view shows the silence summary.
                Map map = activity.originalTexts;
                TextView textSkipSilenceDesc = activity.textSkipSilenceDesc;
                if (textSkipSilenceDesc == null) {
                    LateinitChecks.throwUninitialized("textSkipSilenceDesc");
                    throw null;
                }
                activity.settingsViewModel();
                map.put(textSkipSilenceDesc, activity.getString(enabled ?
                        R.string.pref_skip_silence_on : R.string.pref_skip_silence_off));

                TextView textSkipSilenceDesc1 = activity.textSkipSilenceDesc;
                if (textSkipSilenceDesc1 == null) {
                    LateinitChecks.throwUninitialized("textSkipSilenceDesc");
                    throw null;
                }
                textSkipSilenceDesc1.setText(R.string.ui_summary_silence);
                return unit;
            }
            case 3: {
                Integer val = (Integer) input;
                TextView textBoostValue = activity.textBoostValue;
                // Zero means no boost and shows the off label. Other values are divided by 100
                // with integer division before formatting, so 250 gives 2 and 99 gives 0.
                if (val == 0) {
                    if (textBoostValue == null) {
                        LateinitChecks.throwUninitialized("textBoostValue");
                        throw null;
                    }
                    textBoostValue.setText(activity.getString(R.string.track_off));
                } else {
                    if (textBoostValue == null) {
                        LateinitChecks.throwUninitialized("textBoostValue");
                        throw null;
                    }
                    textBoostValue.setText(activity.getString(R.string.loudness_boost_format, val / 100));
                }
                return unit;
            }
            case 4: {
                Boolean active = (Boolean) input;
                SwitchCompat switchDownmix = activity.switchDownmix;
                if (switchDownmix == null) {
                    LateinitChecks.throwUninitialized("switchDownmix");
                    throw null;
                }
                switchDownmix.setChecked(active);
                View itemDownmixConfig = activity.itemDownmixConfig;
                if (itemDownmixConfig == null) {
                    LateinitChecks.throwUninitialized("itemDownmixConfig");
                    throw null;
                }
                // GONE removes the config row from layout while downmix is off, so it takes no
                // space.
                itemDownmixConfig.setVisibility(active ? View.VISIBLE : View.GONE);
                return unit;
            }
            case 5: {
                String code = (String) input;
                TextView textAudioLangValue = activity.textAudioLangValue;
                if (textAudioLangValue == null) {
                    LateinitChecks.throwUninitialized("textAudioLangValue");
                    throw null;
                }
                // The stored code is turned into a readable name through
                // LanguageNamesKt.getDisplayName; the subtitle and app language branches below
                // work the same way.
                textAudioLangValue.setText(LanguageNamesKt.getDisplayName(activity, code));
                return unit;
            }
            case 6: {
                String code = (String) input;
                TextView textSubLangValue = activity.textSubLangValue;
                if (textSubLangValue == null) {
                    LateinitChecks.throwUninitialized("textSubLangValue");
                    throw null;
                }
                textSubLangValue.setText(LanguageNamesKt.getDisplayName(activity, code));
                return unit;
            }
            case 7: {
                String code = (String) input;
                TextView textAppLanguageValue = activity.textAppLanguageValue;
                if (textAppLanguageValue == null) {
                    LateinitChecks.throwUninitialized("textAppLanguageValue");
                    throw null;
                }
                textAppLanguageValue.setText(LanguageNamesKt.getDisplayName(activity, code));
                return unit;
            }
            case 8: {
                Integer val = (Integer) input;
                TextView textResumeActionValue = activity.textResumeModeValue;
                if (textResumeActionValue == null) {
                    LateinitChecks.throwUninitialized("textResumeActionValue");
                    throw null;
                }
                String actionText;
                // Values 1 and 2 pick fixed modes; 0 and any unknown value show the ask label.
                switch (val) {
                    case 1: actionText = activity.getString(R.string.resume_mode_always); break;
                    case 2: actionText = activity.getString(R.string.resume_mode_never); break;
                    default: actionText = activity.getString(R.string.resume_mode_ask); break;
                }
                textResumeActionValue.setText(actionText);
                return unit;
            }
            case 9: {
                Integer val = (Integer) input;
                TextView textUpActionValue = activity.textUpActionValue;
                if (textUpActionValue == null) {
                    LateinitChecks.throwUninitialized("textUpActionValue");
                    throw null;
                }
                String actionText;
                // Values 1 and 2 pick OSD or menu; 0 and any unknown value show the none label.
                switch (val) {
                    case 1: actionText = activity.getString(R.string.pref_up_action_osd); break;
                    case 2: actionText = activity.getString(R.string.pref_up_action_menu); break;
                    default: actionText = activity.getString(R.string.pref_up_action_none); break;
                }
                textUpActionValue.setText(actionText);
                return unit;
            }
            case 10: {
                Integer val = (Integer) input;
                TextView textSwipeActionValue = activity.textSwipeActionValue;
                if (textSwipeActionValue == null) {
                    LateinitChecks.throwUninitialized("textSwipeActionValue");
                    throw null;
                }
                String actionText;
                // Values 1 and 2 pick seek or playlist; 0 and any unknown value show the none
                // label.
                switch (val) {
                    case 1: actionText = activity.getString(R.string.swipe_action_seek); break;
                    case 2: actionText = activity.getString(R.string.swipe_action_playlist); break;
                    default: actionText = activity.getString(R.string.swipe_action_none); break;
                }
                textSwipeActionValue.setText(actionText);
                return unit;
            }
            case 11: {
                Boolean enabled = (Boolean) input;
                SwitchCompat switchRememberZoom = activity.switchRememberZoom;
                if (switchRememberZoom == null) {
                    LateinitChecks.throwUninitialized("switchRememberZoom");
                    throw null;
                }
                switchRememberZoom.setChecked(enabled);
                return unit;
            }
            case 12: {
                Boolean it = (Boolean) input;
                SwitchCompat switchTunneling = activity.switchTunneling;
                if (switchTunneling == null) {
                    LateinitChecks.throwUninitialized("switchTunneling");
                    throw null;
                }
                switchTunneling.setChecked(it);
                return unit;
            }
            case 13: {
                Boolean enabled = (Boolean) input;
                SwitchCompat switchShowIndex = activity.switchShowIndex;
                if (switchShowIndex == null) {
                    LateinitChecks.throwUninitialized("switchShowIndex");
                    throw null;
                }
                switchShowIndex.setChecked(enabled);
                return unit;
            }
            case 14: {
                Boolean enabled = (Boolean) input;
                SwitchCompat switchShowClock = activity.switchShowClock;
                if (switchShowClock == null) {
                    LateinitChecks.throwUninitialized("switchShowClock");
                    throw null;
                }
                switchShowClock.setChecked(enabled);
                return unit;
            }
            case 15: {
                Integer opacity = (Integer) input;
                TextView textPauseDimValue = activity.textPauseDimValue;
                if (textPauseDimValue == null) {
                    LateinitChecks.throwUninitialized("textPauseDimValue");
                    throw null;
                }
                // Zero shows the off label, and anything else is shown as a percent, so 40 becomes
                // 40%. A null value skips the zero test and is concatenated as text.
                String label = (opacity != null && opacity == 0) ? activity.getString(R.string.track_off) : opacity + "%";
                textPauseDimValue.setText(label);
                return unit;
            }
            case 16: {
                // The input is not read; the activity rebuilds the update section from its own
                // state.
                activity.updateUpdateViews();
                return unit;
            }
            case 17: {
                Boolean checking = (Boolean) input;
                // While a check runs, only the description changes to the checking text; once it
                // ends, the whole update section is rebuilt.
                if (checking) {
                    TextView textUpdateDesc = activity.textUpdateDesc;
                    if (textUpdateDesc == null) {
                        LateinitChecks.throwUninitialized("textUpdateDesc");
                        throw null;
                    }
                    textUpdateDesc.setText(activity.getString(R.string.update_btn_checking));
                } else {
                    activity.updateUpdateViews();
                }
                return unit;
            }
            case 18: {
                // Same refresh as kind 16; the value itself is not read.
                activity.updateUpdateViews();
                return unit;
            }
            case 19: {
                activity.updateUpdateViews();
                return unit;
            }
            case 20: {
                activity.updateUpdateViews();
                // The section is refreshed before the prompt check runs.
                activity.maybeShowUpdateDialog();
                return unit;
            }
            case 21: {
                // Same refresh as kind 16, with the input ignored.
                activity.updateUpdateViews();
                return unit;
            }
            case 22: {
                String error = (String) input;
                // A null message means there is nothing to show, so the branch does nothing.
                if (error != null) {
                    Toast.makeText(activity.getApplicationContext(), error, Toast.LENGTH_LONG).show();
                    // Clear the message so it is shown only once
                    activity.updateViewModel().repository.errorMessage.setValue(null);
                }
                return unit;
            }
            case 23: {
                Boolean it = (Boolean) input;
                SwitchCompat switchDv = activity.switchDv;
                if (switchDv == null) {
                    LateinitChecks.throwUninitialized("switchDv");
                    throw null;
                }
                // Switches like this one only mirror the stored flag into their checked state; no
                // description is recorded.
                switchDv.setChecked(it);
                return unit;
            }
            case 24: {
                Boolean enabled = (Boolean) input;
                SwitchCompat switchAfr = activity.switchAfr;
                if (switchAfr == null) {
                    LateinitChecks.throwUninitialized("switchAfr");
                    throw null;
                }
                switchAfr.setChecked(enabled);

                // Same pattern as the silence branch: the on or off framerate-matching description
                // goes into originalTexts, and the view shows the AFR summary.
                Map map = activity.originalTexts;
                TextView textAfrDesc = activity.textAfrDesc;
                if (textAfrDesc == null) {
                    LateinitChecks.throwUninitialized("textAfrDesc");
                    throw null;
                }
                activity.settingsViewModel();
                map.put(textAfrDesc, activity.getString(enabled ?
                        R.string.pref_framerate_matching_on : R.string.pref_framerate_matching_off));

                TextView textAfrDesc1 = activity.textAfrDesc;
                if (textAfrDesc1 == null) {
                    LateinitChecks.throwUninitialized("textAfrDesc");
                    throw null;
                }
                textAfrDesc1.setText(R.string.ui_summary_afr);

                // Runs after the switch and description are set, passing the same flag so the AFR
                // sub-options follow it.
                activity.updateAfrOptions(enabled);
                return unit;
            }
            case 25: {
                Boolean it = (Boolean) input;
                SwitchCompat switchAfrResolution = activity.switchAfrResolution;
                if (switchAfrResolution == null) {
                    LateinitChecks.throwUninitialized("switchAfrResolution");
                    throw null;
                }
                switchAfrResolution.setChecked(it);
                return unit;
            }
            case 26: {
                Boolean it = (Boolean) input;
                SwitchCompat switchAfrFpsCorrection = activity.switchAfrFpsCorrection;
                if (switchAfrFpsCorrection == null) {
                    LateinitChecks.throwUninitialized("switchAfrFpsCorrection");
                    throw null;
                }
                switchAfrFpsCorrection.setChecked(it);
                return unit;
            }
            case 27: {
                Boolean it = (Boolean) input;
                SwitchCompat switchAfrDoubleRefresh = activity.switchAfrDoubleRefresh;
                if (switchAfrDoubleRefresh == null) {
                    LateinitChecks.throwUninitialized("switchAfrDoubleRefresh");
                    throw null;
                }
                switchAfrDoubleRefresh.setChecked(it);
                return unit;
            }
            case 28: {
                Boolean it = (Boolean) input;
                SwitchCompat switchAfrSkip24 = activity.switchAfrSkip24;
                if (switchAfrSkip24 == null) {
                    LateinitChecks.throwUninitialized("switchAfrSkip24");
                    throw null;
                }
                switchAfrSkip24.setChecked(it);
                return unit;
            }
            // Catches every kind not listed above, not just one value, so a kind without its own
            // case lands here and casts its input to Boolean.
            default: {
                Boolean it = (Boolean) input;
                SwitchCompat switchAfrSkipShorts = activity.switchAfrSkipShorts;
                if (switchAfrSkipShorts == null) {
                    LateinitChecks.throwUninitialized("switchAfrSkipShorts");
                    throw null;
                }
                switchAfrSkipShorts.setChecked(it);
                return unit;
            }
        }
    }
    // In two-pane mode, moves focus back to the current category entry; otherwise closes the screen.
    private static void View(GlobalSettingsActivity activity) {
        // The id comes from the current category on each call, so whichever category is selected
        // decides the target. When that entry already has focus, two-pane mode also finishes, so
        // calling this again while the entry is focused closes the screen.
        int targetId = activity.currentCategory.buttonId;
        View view = activity.findViewById(targetId);

        if (!activity.twoPane || view.hasFocus()) activity.finish(); else view.requestFocus();
    }
}

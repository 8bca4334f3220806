/*
 * The settings screen's values: each setting is read once from the app's SharedPreferences into
 * an observable value the screen shows; the screen's listeners write the preference and set the
 * value. Several listeners name the same value differently (pauseDim/pauseDimLevel,
 * boost/loudnessBoost, afrPause/afrPauseMs, decoder/decoderPriority, presetIndex/mixMode), so
 * those names are one object.
 */
package unnamed;

import android.app.Application;
import android.content.SharedPreferences;

/**
 * Holds one observable value per player and interface setting, each seeded in the constructor from
 * SharedPreferences with its own default. The setters write the preference through an editor and
 * apply, then set the observable value, so observers see the change at once. Several fields are
 * assigned the same object, so a write through either name is seen through both.
 */
public final class SettingsViewModel extends AppViewModel {
    /**
     * store, prefs and settingsStore all hold the one PrefsHolder returned by getInstance, so
     * every setter writes to the same preferences.
     */
    public final PrefsHolder store;
    public final PrefsHolder prefs;
    public final PrefsHolder settingsStore;

    public final LiveState decoder;
    public final LiveState decoderPriority;
    public final LiveState tunneling;
    public final LiveState dolbyVision;
    public final LiveState afrEnabled;
    public final LiveState afrResolution;
    public final LiveState afrFpsCorrection;
    public final LiveState afrDoubleRefresh;
    public final LiveState afrSkip24;
    public final LiveState afrSkipShorts;
    public final LiveState afrPause;
    public final LiveState afrPauseMs;
    public final LiveState skipSilence;
    public final LiveState boost;
    public final LiveState loudnessBoost;
    public final LiveState downmix;
    public final LiveState presetIndex;
    public final LiveState mixMode;
    public final LiveState mixSettings;
    public final LiveState audioLanguage;
    public final LiveState subtitleLanguage;
    public final LiveState pauseDim;
    public final LiveState pauseDimLevel;
    public final LiveState rememberZoom;
    public final LiveState showIndex;
    public final LiveState showClock;
    public final LiveState resumeMode;
    public final LiveState upAction;
    public final LiveState swipeAction;
    public final LiveState appLanguage;

    public SettingsViewModel(Application application) {
        super(application);
        store = PrefsHolder.Companion.getInstance(application);
        prefs = store;
        settingsStore = store;
        // Every initial value is read from this one preferences object. A key never written yields
        // the default beside it: on a fresh install afr_pause_ms reads 2000 and up_button_action
        // reads 1.
        SharedPreferences sp = (SharedPreferences) store.prefs;
        decoder = new LiveState(sp.getInt("decoder_priority", 1));
        decoderPriority = decoder;
        tunneling = new LiveState(sp.getBoolean("tunneling_enabled", false));
        dolbyVision = new LiveState(sp.getBoolean("map_dv_to_hevc", false));
        afrEnabled = new LiveState(sp.getBoolean("frame_rate_matching", false));
        afrResolution = new LiveState(sp.getBoolean("afr_resolution", false));
        afrFpsCorrection = new LiveState(sp.getBoolean("afr_fps_correction", false));
        afrDoubleRefresh = new LiveState(sp.getBoolean("afr_double_refresh", true));
        afrSkip24 = new LiveState(sp.getBoolean("afr_skip_24", false));
        afrSkipShorts = new LiveState(sp.getBoolean("afr_skip_shorts", true));
        afrPause = new LiveState(sp.getInt("afr_pause_ms", 2000));
        afrPauseMs = afrPause;
        skipSilence = new LiveState(sp.getBoolean("skip_silence", false));
        boost = new LiveState(sp.getInt("loudness_boost", 0));
        loudnessBoost = boost;
        downmix = new LiveState(sp.getBoolean("downmix", false));
        // The preset code is read once and feeds both the index value and the mix settings, so the
        // two start in agreement. With no saved mix_preset, both come from code 0.
        int preset = sp.getInt("mix_preset", 0);
        presetIndex = new LiveState(preset);
        mixMode = presetIndex;
        mixSettings = new LiveState(MixFactory.forPreset(MixPreset.forCode(preset), store));
        audioLanguage = new LiveState(sp.getString("pref_audio_lang", ""));
        subtitleLanguage = new LiveState(sp.getString("pref_sub_lang", ""));
        pauseDim = new LiveState(sp.getInt("pause_dim_level", 60));
        pauseDimLevel = pauseDim;
        rememberZoom = new LiveState(sp.getBoolean("remember_zoom", false));
        showIndex = new LiveState(sp.getBoolean("show_playlist_index", true));
        showClock = new LiveState(sp.getBoolean("show_clock", false));
        resumeMode = new LiveState(sp.getInt("resume_mode", 0));
        upAction = new LiveState(sp.getInt("up_button_action", 1));
        swipeAction = new LiveState(sp.getInt("horizontal_swipe_action", 2));
        appLanguage = new LiveState(sp.getString("app_language", "system"));
    }

    // Loudness boost and the audio effect exclude each other: a boost turns the effect (skip
    // silence) off.
    public final void setAudioEffectEnabled(boolean enabled) {
        ((SharedPreferences) store.prefs).edit().putBoolean("skip_silence", enabled).apply();
        // apply updates the in-memory preferences before returning, so an observer reacting to
        // this value and rereading skip_silence already sees the new flag.
        skipSilence.setValue(enabled);
    }

    // Saves a boolean setting and shows it.
    public final void setFlag(String key, LiveState value, boolean enabled) {
        ((SharedPreferences) store.prefs).edit().putBoolean(key, enabled).apply();
        // value must be the LiveState that backs key. A mismatched pair would save one setting
        // while showing another.
        value.setValue(enabled);
    }

    // Saves an int or string setting and shows it.
    public final void setChoice(String key, LiveState value, Object choice) {
        SharedPreferences.Editor editor = ((SharedPreferences) store.prefs).edit();
        // Only two types are told apart: an Integer goes through putInt, and anything else is cast
        // to String. A Boolean choice would therefore throw ClassCastException before apply is
        // reached.
        if (choice instanceof Integer) {
            editor.putInt(key, (Integer) choice);
        } else {
            editor.putString(key, (String) choice);
        }
        editor.apply();
        // The value is set with the same object that was saved. A choice of 3 for resume_mode is
        // stored with putInt and shown as Integer 3.
        value.setValue(choice);
    }
}

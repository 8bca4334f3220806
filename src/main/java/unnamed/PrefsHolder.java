/*
 * Three roles of one class, picked by the constructor:
 * - the app's settings repository (Companion.getInstance(context), one per process): the default
 *   SharedPreferences under the names its callers read (prefs, p, preferences, store,
 *   sharedPreferences, value), the Room database (database), the User-Agent and the playback
 *   settings the player reads;
 * - PrefsHolder(k61): the HTTP data source factory, with User-Agent p and default headers n0(map);
 * - PrefsHolder(Context, httpFactory): the default data source factory (file, content, http by
 *   scheme), with an optional transfer listener o.
 * n and o are also the player's device-id listener holder (context reference and listener).
 * Companion.getInstance is static so that Kotlin callers reach it through the class name too.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;
import android.preference.PreferenceManager;

import com.renlevan.pawplay.data.DatabaseBuilder;

import java.util.LinkedHashMap;
import java.util.Map;

public final class PrefsHolder implements rs {
    public static final String USER_AGENT = "PawPlay/1.2.4-pawplay.40 (1040)";
    public static final Companion Companion = new Companion();
    public static final FilePathUtils instance = new FilePathUtils((byte) 0);
    public static final FilePathUtils provider = instance;
    public static final FilePathUtils filePathUtils = instance;

    public final Context context;
    public final SharedPreferences prefs;
    public final SharedPreferences preferences;
    public final SharedPreferences store;
    public final SharedPreferences sharedPreferences;
    public final SharedPreferences value;
    public Object database;
    public Object p;
    public Object n;
    public Object o;
    public Object reference;
    /** Held while a saved-playback row is written (released by the writer). */
    public final CompletableHandle lock = new d41();
    public final k61 client;
    public final PrefsHolder httpFactory;
    public final Map headers = new LinkedHashMap();

    private PrefsHolder(Context context, SharedPreferences shared) {
        this.context = context;
        this.prefs = shared;
        this.preferences = shared;
        this.store = shared;
        this.sharedPreferences = shared;
        this.value = shared;
        this.p = shared;
        this.client = null;
        this.httpFactory = null;
    }

    public PrefsHolder(k61 client) {
        this.context = null;
        this.prefs = null;
        this.preferences = null;
        this.store = null;
        this.sharedPreferences = null;
        this.value = null;
        this.client = client;
        this.httpFactory = null;
        this.p = USER_AGENT;
    }

    public PrefsHolder(Context context, PrefsHolder httpFactory) {
        this.context = context.getApplicationContext();
        this.prefs = null;
        this.preferences = null;
        this.store = null;
        this.sharedPreferences = null;
        this.value = null;
        this.client = null;
        this.httpFactory = httpFactory;
    }

    /** Default request headers of the HTTP factory. */
    public final void n0(Map map) {
        headers.clear();
        headers.putAll(map);
    }

    @Override
    public final ts a() {
        DataSourceWrapper source = httpFactory != null
                ? new DataSourceWrapper(context, httpFactory)
                : new DataSourceWrapper(client, (String) p, headers);
        if (o != null) {
            source.o((m12) o);
        }
        return source;
    }

    /** Caches the last update manifest (null clears it) and stamps the time of the check. */
    public final void saveLastUpdateInfo(String json) {
        SharedPreferences.Editor editor = prefs.edit();
        if (json != null) {
            editor.putString("last_update_info_json", json);
        } else {
            editor.remove("last_update_info_json");
        }
        editor.putLong("last_update_check", System.currentTimeMillis()).apply();
    }

    public final String getUserAgent() {
        return USER_AGENT;
    }

    public final int getLoudnessGain() {
        return prefs.getInt("loudness_boost", 0);
    }

    public final boolean isSkipSilenceEnabled() {
        return prefs.getBoolean("skip_silence", false);
    }

    /** Speed changes go through the decoder only while tunneling is on. */
    public final boolean usesSoftwareSpeed() {
        return !prefs.getBoolean("tunneling_enabled", false);
    }

    /** An audio processing chain (skip silence, boost, downmix) applies speed itself. */
    public final boolean usesAudioSpeed() {
        return c0() || M() > 0 || d0();
    }

    /** The renderers' names: d0 downmix through the mixer, c0 skip silence, M loudness gain. */
    public final boolean d0() {
        return prefs.getBoolean("downmix", false);
    }

    public final boolean c0() {
        return isSkipSilenceEnabled();
    }

    public final int M() {
        return getLoudnessGain();
    }

    public final int getSpeedMode() {
        return prefs.getBoolean("tunneling_enabled", false) ? 0 : 1;
    }

    public final boolean isBluetoothAudio() {
        AudioManager audio = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        if (audio == null) {
            return false;
        }
        for (AudioDeviceInfo device : audio.getDevices(AudioManager.GET_DEVICES_OUTPUTS)) {
            int type = device.getType();
            if (type == AudioDeviceInfo.TYPE_BLUETOOTH_A2DP || type == AudioDeviceInfo.TYPE_BLUETOOTH_SCO) {
                return true;
            }
        }
        return false;
    }

    public static final class Companion {
        private static PrefsHolder holder;

        public static synchronized PrefsHolder getInstance(Context context) {
            if (holder == null) {
                Context app = context.getApplicationContext();
                holder = new PrefsHolder(app, PreferenceManager.getDefaultSharedPreferences(app));
                holder.database = DatabaseBuilder.get(app);
            }
            return holder;
        }
    }
}

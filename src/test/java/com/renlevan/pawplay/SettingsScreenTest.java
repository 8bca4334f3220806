/*
 * The settings screen (GlobalSettingsActivity): rows show and save their SharedPreferences
 * values, the list-choice and mixer dialogs, app_language switching the locale, the player reading
 * a changed value on its next start, FOCUS_ITEM_ID and Back; plus the value rules of the
 * numeric rows (pause_dim_level, loudness_boost, afr_pause_ms) and of the mixer levels.
 */
package com.renlevan.pawplay;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Checkable;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;

import com.renlevan.pawplay.ui.GlobalSettingsActivity;
import com.renlevan.pawplay.ui.PlayerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import unnamed.AppLocale;
import unnamed.LocaleManager;
import unnamed.PrefsHolder;
import unnamed.SettingsValueListener;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Every test opens the settings screen on a 960x540 dp landscape screen and reads results back
 * from the app's settings store, not from the views alone.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land")
public class SettingsScreenTest {

    private static SharedPreferences prefs() {
        // The app's settings store: PrefsHolder keeps the first application's preferences.
        return (SharedPreferences) PrefsHolder.Companion.getInstance(RuntimeEnvironment.getApplication()).prefs;
    }

    /**
     * setup() takes the activity to resumed, and then half a second of looper time lets posted UI
     * work finish.
     */
    private static ActivityController<GlobalSettingsActivity> open(Intent intent) {
        ActivityController<GlobalSettingsActivity> c = Robolectric.buildActivity(GlobalSettingsActivity.class, intent).setup();
        idle();
        return c;
    }

    private static void idle() {
        // Advances only the main looper's clock and does not wait for other threads.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    private static void click(GlobalSettingsActivity a, int id) {
        a.findViewById(id).performClick();
        idle();
    }

    // Clicks the row of the open list dialog whose text is label.
    private static void choose(String label) {
        // The latest dialog must be showing. Only rows that exist as child views of the list are
        // searched, and a row matches when its title text equals label exactly.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        ViewGroup list = dialog.findViewById(R.id.dialog_recycler_view);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (((TextView) row.findViewById(R.id.item_title)).getText().toString().equals(label)) {
                row.performClick();
                idle();
                return;
            }
        }
        fail("no row " + label);
    }

    @Test
    public void rowsShowChangeAndSaveValues() {
        // Values are stored before the screen opens so the rows read them on creation.
        prefs().edit().putBoolean("tunneling_enabled", true).putInt("pause_dim_level", 30).commit();
        GlobalSettingsActivity a = open(new Intent(RuntimeEnvironment.getApplication(), GlobalSettingsActivity.class)).get();

        // A switch row shows the stored value and flips and saves it on click.
        assertTrue(((Checkable) a.findViewById(R.id.switch_tunneling)).isChecked());
        // The click goes to the row, not to the switch inside it.
        click(a, R.id.item_tunneling);
        assertFalse(prefs().getBoolean("tunneling_enabled", true));
        assertFalse(((Checkable) a.findViewById(R.id.switch_tunneling)).isChecked());

        // A list row opens the choice dialog; the choice is saved and shown.
        assertEquals("30%", ((TextView) a.findViewById(R.id.text_pause_dim_value)).getText().toString());
        click(a, R.id.item_pause_dim);
        choose("70%");
        assertEquals(70, prefs().getInt("pause_dim_level", 0));
        assertEquals("70%", ((TextView) a.findViewById(R.id.text_pause_dim_value)).getText().toString());

        // The mixer: choosing the custom preset saves it and lets a level be dragged and saved.
        click(a, R.id.item_downmix_config);
        Dialog mixer = ShadowDialog.getLatestDialog();
        Spinner spinner = mixer.findViewById(R.id.mix_preset_spinner);
        // The last spinner entry is the custom preset, which the assertion ties to value 3.
        spinner.setSelection(spinner.getCount() - 1);
        idle();
        assertEquals(3, prefs().getInt("mix_preset", 0));
        SeekBar front = mixer.findViewById(R.id.mix_front_bar);
        assertTrue(front.isEnabled());
        int before = front.getProgress();
        front.requestFocus();
        // A focused SeekBar handles DPAD_LEFT by lowering its progress by keyProgressIncrement, as
        // a user change.
        front.onKeyDown(KeyEvent.KEYCODE_DPAD_LEFT, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_LEFT));
        // The stored level is progress / 100. For example, with progress 50 and an increment of 5
        // the expected value is 0.45.
        assertEquals((before - front.getKeyProgressIncrement()) / 100f, prefs().getFloat("mix_front", -1f), 0.001f);
        mixer.dismiss();
        idle();
    }

    @Test
    public void appLanguageChangesLocaleAndPlayerReadsChangedSetting() throws Exception {
        // Known starting values, so the language row moves away from "system" and the clock switch
        // turns on.
        prefs().edit().putString("app_language", "system").putBoolean("show_clock", false).commit();
        // Locale.getDefault is global to the JVM, so it is kept here for the finally block.
        Locale before = Locale.getDefault();
        try {
            ActivityController<GlobalSettingsActivity> c = open(new Intent(RuntimeEnvironment.getApplication(), GlobalSettingsActivity.class));
            click(c.get(), R.id.item_app_language);
            // The label must match the language entry's title text exactly.
            choose("\u0423\u043a\u0440\u0430\u0457\u043d\u0441\u044c\u043a\u0430");
            assertEquals("uk", prefs().getString("app_language", null));
            // The change reaches the application's resource configuration, not only the stored
            // string.
            assertEquals("uk", RuntimeEnvironment.getApplication().getResources().getConfiguration().getLocales().get(0).getLanguage());

            // The clock switch, then the player's next start shows the clock.
            GlobalSettingsActivity a = c.get();
            // Flips show_clock from the false stored above to true.
            click(a, R.id.item_show_clock);
            // The settings screen is closed before the player starts, as a user leaving it would.
            a.finish();
            c.pause().stop().destroy();
            File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), "clock.mp4");
            try (InputStream in = getClass().getResourceAsStream("/media/video_10s.mp4")) {
                Files.copy(in, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
            }
            // The permissions are granted before the player starts, so it can open the copied
            // file.
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                    "android.permission.READ_EXTERNAL_STORAGE", "android.permission.READ_MEDIA_VIDEO");
            ActivityController<PlayerActivity> player = Robolectric.buildActivity(PlayerActivity.class,
                    new Intent(Intent.ACTION_VIEW, Uri.fromFile(file)).setClass(RuntimeEnvironment.getApplication(), PlayerActivity.class)).setup();
            idle();
            // The player reads show_clock at start, so the clock's visibility shows the changed
            // value arrived.
            assertEquals(View.VISIBLE, player.get().findViewById(R.id.standalone_clock).getVisibility());
            player.get().finish();
            player.pause().stop().destroy();
        } finally {
            // Restoring the preference, the app locale and the JVM default keeps later tests from
            // running in the changed language.
            prefs().edit().putString("app_language", "system").putBoolean("show_clock", false).commit();
            LocaleManager.applyLocale(AppLocale.SYSTEM);
            Locale.setDefault(before);
        }
    }

    @Test
    public void focusItemOpensItsCategoryAndBackReturnsThenCloses() {
        // FOCUS_ITEM_ID names the loudness row, so the screen opens inside the audio category.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GlobalSettingsActivity.class)
                .putExtra("FOCUS_ITEM_ID", R.id.item_boost).putExtra("FROM_PLAYER", true);
        GlobalSettingsActivity a = open(intent).get();
        assertEquals(View.VISIBLE, a.findViewById(R.id.category_audio).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.category_playback).getVisibility());
        // The row itself or a view inside it may hold the focus.
        assertTrue(a.findViewById(R.id.item_boost).hasFocus() || a.findViewById(R.id.item_boost).isFocused());

        // The first Back leaves the category for its button and keeps the screen open. The second
        // one finishes it.
        a.onBackPressed();
        idle();
        assertFalse(a.isFinishing());
        assertTrue(a.findViewById(R.id.btn_category_audio).isFocused());
        a.onBackPressed();
        idle();
        assertTrue(a.isFinishing());
    }

    @Test
    public void numericRowsAcceptOnlyTheirSteps() {
        GlobalSettingsActivity a = open(new Intent(RuntimeEnvironment.getApplication(), GlobalSettingsActivity.class)).get();
        // Going by the assertions, the mode byte selects the key, and invoke(i) tries to store
        // entry i of the given list.
        Object[][] cases = {
                // mode, key, accepted, refused values
                {0, "pause_dim_level", Arrays.asList(0, 100), Arrays.asList(35, 110, -10)},
                {1, "loudness_boost", Arrays.asList(0, 1000), Arrays.asList(500, 1200)},
                {2, "afr_pause_ms", Arrays.asList(0, 5000), Arrays.asList(2500, 6000)},
                {3, "decoder_priority", Arrays.asList(0, 2), Arrays.asList(3, -1)},
        };
        for (Object[] c : cases) {
            // The double cast unboxes the Integer and then narrows it to the byte the listener
            // takes.
            byte mode = (byte) (int) (Integer) c[0];
            String key = (String) c[1];
            List ok = (List) c[2];
            List bad = (List) c[3];
            for (int i = 0; i < ok.size(); i++) {
                new SettingsValueListener(a, ok, mode).invoke(i);
                // -99 as the default tells a missing key apart from a stored 0.
                assertEquals(key, ok.get(i), prefs().getInt(key, -99));
            }
            for (int i = 0; i < bad.size(); i++) {
                try {
                    // Refused values include ones between accepted steps, such as 35, 500 and
                    // 2500, as well as out-of-range ones, such as 110, 1200, 6000 and -1.
                    new SettingsValueListener(a, bad, mode).invoke(i);
                    fail(key + " took " + bad.get(i));
                } catch (IllegalArgumentException expected) {
                }
                // A refusal must leave the last accepted value, for example 100 for
                // pause_dim_level. This holds only because the accepted loop runs first.
                assertEquals(key, ok.get(ok.size() - 1), prefs().getInt(key, -99));
            }
        }
    }

    @Test
    public void mixerLevelsAreSavedOnlyForCustomUserDrags() {
        // A non-custom preset and a known level of 0.5 make any unwanted write visible.
        prefs().edit().putInt("mix_preset", 0).putFloat("mix_front", 0.5f).commit();
        GlobalSettingsActivity a = open(new Intent(RuntimeEnvironment.getApplication(), GlobalSettingsActivity.class)).get();
        click(a, R.id.item_downmix_config);
        Dialog mixer = ShadowDialog.getLatestDialog();
        SeekBar front = mixer.findViewById(R.id.mix_front_bar);
        TextView frontText = mixer.findViewById(R.id.mix_front_value);
        assertFalse(front.isEnabled());
        // The listener is taken from the shadow so the fromUser flag can be set directly.
        SeekBar.OnSeekBarChangeListener listener = shadowOf(front).getOnSeekBarChangeListener();
        // A preset other than custom stores nothing; code-set progress never stores.
        listener.onProgressChanged(front, 80, true);
        assertEquals(0.5f, prefs().getFloat("mix_front", -1f), 0f);
        Spinner spinner = mixer.findViewById(R.id.mix_preset_spinner);
        spinner.setSelection(spinner.getCount() - 1);
        idle();
        // After the switch to custom, a change made in code (fromUser false) still stores nothing.
        listener.onProgressChanged(front, 40, false);
        assertEquals(0.5f, prefs().getFloat("mix_front", -1f), 0f);
        listener.onProgressChanged(front, 75, true);
        // 75 / 100 gives 0.75, and the label shows the same value as a percentage.
        assertEquals(0.75f, prefs().getFloat("mix_front", -1f), 0.0001f);
        assertEquals("75%", frontText.getText().toString());
        // Each bar writes its own key (the side bar is mix_middle).
        SeekBar side = mixer.findViewById(R.id.mix_side_bar);
        shadowOf(side).getOnSeekBarChangeListener().onProgressChanged(side, 20, true);
        // The side bar stores 20 / 100 = 0.2 under mix_middle.
        assertEquals(0.2f, prefs().getFloat("mix_middle", -1f), 0.0001f);
        // A maximum of 100 is what makes progress / 100 span 0 to 1.
        assertEquals(100, front.getMax());
    }
}

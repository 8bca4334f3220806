/*
 * Handles a choice from a settings list on GlobalSettingsActivity. The selected Integer index
 * picks an entry of values, which is range-checked according to mode, written to the settings
 * store's SharedPreferences and then mirrored into the matching SettingsViewModel field. Mode 0
 * sets pause_dim_level, mode 1 loudness_boost, mode 2 afr_pause_ms, and any other mode
 * decoder_priority. A value that fails its check goes to Failures.throwIllegalArgument instead of
 * being stored.
 */
package unnamed;

import android.content.SharedPreferences;

import com.renlevan.pawplay.ui.GlobalSettingsActivity;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class SettingsValueListener implements Function1 {
   public SettingsValueListener(GlobalSettingsActivity activity, List values, byte mode) {
      this.mode = mode;
      this.activity = activity;
      this.values = values;
   }

   @Override
   public final Object invoke(Object value) {
      UnitValue result = null;
      List values = this.values;
      GlobalSettingsActivity activity = this.activity;
      // The incoming value must be an Integer index into values; another type causes a
      // ClassCastException, and an index out of range fails in List.get.
      int index = (Integer) value;
      switch (this.mode) {
         case 0: {
            SettingsViewModel viewModel = activity.settingsViewModel();
            int level = ((Number) values.get(index)).intValue();
            // Accepts 0 to 100 in steps of 10: an entry of 30 is stored, while 35 is rejected.
            if (level >= 0 && level < 101 && level % 10 == 0) {
               SharedPreferences.Editor editor = ((SharedPreferences) viewModel.settingsStore.preferences).edit();
               editor.putInt("pause_dim_level", level);
               // apply writes the preference asynchronously, while the view-model field below is
               // updated at once.
               editor.apply();
               viewModel.pauseDimLevel.setValue(level);
               result = UnitValue.INSTANCE;
            } else {
               Failures.throwIllegalArgument("Failed requirement.");
            }
            return result;
         }
         case 1: {
            SettingsViewModel viewModel = activity.settingsViewModel();
            int boost = ((Number) values.get(index)).intValue();
            // Accepts 0 to 1000 in steps of 200, so 400 passes but 500 does not.
            if (boost >= 0 && boost < 1001 && boost % 200 == 0) {
               if (boost > 0) {
                  // Any nonzero boost first turns the audio effect off through the view model; a
                  // boost of 0 leaves the effect as it was.
                  viewModel.setAudioEffectEnabled(false);
               }
               SharedPreferences.Editor editor = ((SharedPreferences) viewModel.settingsStore.preferences).edit();
               editor.putInt("loudness_boost", boost);
               editor.apply();
               viewModel.loudnessBoost.setValue(boost);
               result = UnitValue.INSTANCE;
            } else {
               Failures.throwIllegalArgument("Failed requirement.");
            }
            return result;
         }
         case 2: {
            SettingsViewModel viewModel = activity.settingsViewModel();
            int pauseMs = ((Number) values.get(index)).intValue();
            // Accepts whole seconds from 0 to 5000 ms: 3000 passes, 2500 fails.
            if (pauseMs >= 0 && pauseMs < 5001 && pauseMs % 1000 == 0) {
               SharedPreferences.Editor editor = ((SharedPreferences) viewModel.settingsStore.preferences).edit();
               editor.putInt("afr_pause_ms", pauseMs);
               editor.apply();
               viewModel.afrPauseMs.setValue(pauseMs);
               result = UnitValue.INSTANCE;
            } else {
               Failures.throwIllegalArgument("Failed requirement.");
            }
            return result;
         }
         default: {
            SettingsViewModel viewModel = activity.settingsViewModel();
            int priority = ((Number) values.get(index)).intValue();
            // Only the three priorities 0, 1 and 2 are accepted.
            if (CollectionsKt.listOf(new Integer[]{0, 1, 2}).contains(priority)) {
               SharedPreferences.Editor editor = ((SharedPreferences) viewModel.settingsStore.preferences).edit();
               editor.putInt("decoder_priority", priority);
               editor.apply();
               viewModel.decoderPriority.setValue(priority);
               result = UnitValue.INSTANCE;
            } else {
               Failures.throwIllegalArgument("Failed requirement.");
            }
            return result;
         }
      }
   }

   /**
    * Selects which preference onSelected updates; only 0, 1 and 2 have their own branch.
    */
   public final byte mode;
   public final GlobalSettingsActivity activity;
   public final List values;
}

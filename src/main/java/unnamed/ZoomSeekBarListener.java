package unnamed;

import android.content.SharedPreferences;
import android.widget.SeekBar;
import android.widget.TextView;

import com.renlevan.pawplay.R;

import kotlin.jvm.internal.Ref;

public final class ZoomSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final TextView label;
    public final PlayerFragment fragment;
    public final Ref.BooleanRef state;

    public ZoomSeekBarListener(TextView textView, PlayerFragment playerFragment, Ref.BooleanRef dialogGate) {
        this.label = textView;
        this.fragment = playerFragment;
        this.state = dialogGate;
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Progress is an offset from 100 percent: progress 0 means 100 and progress 50 means 150.
        int percent = progress + 100;
        TextView textView = this.label;
        PlayerFragment playerFragment = this.fragment;
        if (textView != null) {
            textView.setText(playerFragment.getString(R.string.playback_zoom_percent, Integer.valueOf(percent)));
        }
        Ref.BooleanRef dialogGate = this.state;
        // Programmatic progress changes only update the label unless the gate is active.
        if (fromUser || dialogGate.element) {
            VideoPlayerViewModel viewModel = playerFragment.getPlayerViewModel();
            // Clamped to 100–200 for storage, so progress 130 shows 230 percent in the label but
            // saves 200.
            int scale = MathUtil.clamp(percent, 100, 200);
            PrefsHolder store = viewModel.settings;
            SharedPreferences preferences = (SharedPreferences) store.preferences;
            SharedPreferences rememberPreferences = (SharedPreferences) store.preferences;
            SharedPreferences.Editor editor = preferences.edit();
            editor.getClass();
            editor.putInt("video_zoom_scale", scale);
            // apply writes the preference asynchronously, and the view model is updated directly
            // without waiting for it.
            editor.apply();
            viewModel.zoomScale.h(scale);
            viewModel.resizeMode.h(ResizeMode.SCALE);
            // When remember_zoom is set, global_resize_mode is also saved as 2.
            if (rememberPreferences.getBoolean("remember_zoom", false)) {
                SharedPreferences.Editor editor2 = rememberPreferences.edit();
                editor2.getClass();
                editor2.putInt("global_resize_mode", 2);
                editor2.apply();
            }
        }
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onStopTrackingTouch(SeekBar seekBar) {
    }
}

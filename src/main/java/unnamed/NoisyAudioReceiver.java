package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class NoisyAudioReceiver extends BroadcastReceiver {
    public final AudioFocusController controller;
    public final AudioDispatcher dispatcher;
    public final AudioOutput owner;

    public NoisyAudioReceiver(AudioOutput audioOutput, AudioDispatcher audioDispatcher, AudioFocusController audioFocusController) {
        this.owner = audioOutput;
        this.dispatcher = audioDispatcher;
        this.controller = audioFocusController;
    }

    @Override // android.content.BroadcastReceiver
    public final void onReceive(Context context, Intent intent) {
        // Every other action is ignored, and onReceive never reads the owner or controller fields.
        if ("android.media.AUDIO_BECOMING_NOISY".equals(intent.getAction())) {
            CallbackTask task = new CallbackTask(this, (byte) 3);
            this.dispatcher.post(task);
        }
    }
}

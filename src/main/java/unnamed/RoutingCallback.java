/*
 * Looks up the device an AudioRouting is currently routed to. When there is one, it posts a kind-4
 * PlaybackRunnable carrying that device to the NoticeView's handler, so the follow-up work runs on
 * that handler's thread; a null device posts nothing.
 */
package unnamed;

import android.media.AudioDeviceInfo;
import android.media.AudioRouting;
import android.os.Handler;

public final class RoutingCallback implements Runnable {
    public final NoticeView notice;
    public final AudioRouting source;

    public RoutingCallback(NoticeView notice, AudioRouting source) {
        this.notice = notice;
        this.source = source;
    }

    @Override
    public final void run() {
        AudioDeviceInfo callback = AudioRoutingHelper.getRoutedDevice(this.source);
        if (callback != null) {
            Handler override = (Handler) this.notice.handler;
            override.post(new PlaybackRunnable(this.notice, callback, (byte) 4));
        }
    }
}

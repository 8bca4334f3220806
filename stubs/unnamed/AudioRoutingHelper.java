// Stand-in for the media3 API helper reading an AudioTrack's routed device, written from its callers.
package unnamed;

import android.media.AudioDeviceInfo;
import android.media.AudioRouting;

public final class AudioRoutingHelper {
    public static AudioDeviceInfo getRoutedDevice(AudioRouting routing) {
        return routing.getRoutedDevice();
    }
}

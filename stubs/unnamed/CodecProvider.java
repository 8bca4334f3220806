// Stand-in for the media3 MediaCodecUtil codec list, written from its callers.
/* The platform's codecs by index, whether secure decoders are listed apart, and their features. */
package unnamed;

import android.media.MediaCodecInfo;

public interface CodecProvider {
    int getCodecCount();

    MediaCodecInfo getCodecInfoAt(int index);

    boolean isSecure();

    boolean isFeatureSupported(String feature, String mimeType, MediaCodecInfo.CodecCapabilities capabilities);

    boolean isFeatureRequired(String feature, MediaCodecInfo.CodecCapabilities capabilities);
}

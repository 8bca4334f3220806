// Stand-in for the media3 MediaCodecSelector, written from its callers.
/* Picks the decoders for a MIME type; h is the default selector (the platform's decoders in order). */
package unnamed;

import android.media.MediaCodecInfo;
import android.media.MediaCodecList;

import java.util.ArrayList;
import java.util.List;

public interface ev0 {
    ev0 h = (mimeType, secure, tunneling) -> {
        ArrayList<MediaCodecInfo> found = new ArrayList<>();
        for (MediaCodecInfo info : new MediaCodecList(MediaCodecList.ALL_CODECS).getCodecInfos()) {
            if (info.isEncoder()) continue;
            for (String type : info.getSupportedTypes()) {
                if (type.equalsIgnoreCase(mimeType)) {
                    found.add(info);
                    break;
                }
            }
        }
        return found;
    };

    List queryDecoders(String mimeType, boolean requiresSecureDecoder, boolean requiresTunnelingDecoder);
}

// Stand-in for the media3 MediaCodecUtil.getDecoderInfos, written from its callers.
/* The platform decoders of a MIME type (ev0.h's list); a failing codec list becomes DecoderLookupException. */
package unnamed;

import java.util.List;

public final class CodecLookup {
    public static List getDecoderInfos(String mimeType, boolean secure, boolean tunneling) throws DecoderLookupException {
        try {
            return ev0.h.queryDecoders(mimeType, secure, tunneling);
        } catch (RuntimeException e) {
            throw new DecoderLookupException(e);
        }
    }
}

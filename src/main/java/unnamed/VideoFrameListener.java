package unnamed;

import android.media.MediaFormat;

public interface VideoFrameListener {
    void onVideoFrame(long presentationTime, long releaseTime, EncodedFrame encodedFrame, MediaFormat mediaFormat);
}

// Stand-in for the media3 Ogg/FLAC seeker, written from its callers.
/* Makes the seek map, skips to the keyframe before a seek target, and starts a seek. */
package unnamed;

public interface TrackingCache {
    SeekMap createSeekMap();

    long skipToKeyframe(SeekTarget seekTarget);

    void seekToPosition(long timeUs);
}

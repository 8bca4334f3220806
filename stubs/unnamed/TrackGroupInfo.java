// Stand-in for the media3 TrackGroup, written from its callers.
/* A group of tracks of one type: length tracks, their formats. MediaTrackGroup is the player's. */
package unnamed;

public class TrackGroupInfo {
    public final int length;
    public final EncodedFrame[] formats;

    public TrackGroupInfo(EncodedFrame[] formats) {
        this.length = formats.length;
        this.formats = formats;
    }

    public final int indexOf(EncodedFrame format) {
        for (int i = 0; i < formats.length; i++) {
            if (formats[i] == format) {
                return i;
            }
        }
        return -1;
    }
}

// Stand-in for the media3 TrackGroup the player reports, written from its callers.
/*
 * The tracks of one group: a the count, c the track type (1 audio, 2 video, 3 text), d the
 * formats. Groups with the same formats are equal, so an override still names its group after
 * the tracks are reported again.
 */
package unnamed;

import java.util.Arrays;

public final class MediaTrackGroup extends TrackGroupInfo {
    public final int a;
    public final int c;
    public final qa0[] d;

    public MediaTrackGroup(int type, qa0[] formats) {
        super(formats);
        this.a = formats.length;
        this.c = type;
        this.d = formats;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof MediaTrackGroup && ((MediaTrackGroup) o).c == c && Arrays.equals(((MediaTrackGroup) o).d, d);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(d) * 31 + c;
    }
}

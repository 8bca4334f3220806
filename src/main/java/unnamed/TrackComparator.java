/*
 * Sort orders of the player's track lists: kinds 11 and 12 order container tracks (TrackInfo) by
 * id, kind 13 orders qualities from the highest (height, then bitrate).
 */
package unnamed;

import java.util.Comparator;

public final class TrackComparator implements Comparator {
    public final byte kind;

    public TrackComparator(byte kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object first, Object second) {
        if (kind == 13) {
            QualityOption a = (QualityOption) first;
            QualityOption b = (QualityOption) second;
            int byHeight = Integer.compare(b.height, a.height);
            return byHeight != 0 ? byHeight : Integer.compare(b.bitrate, a.bitrate);
        }
        return Integer.compare(((TrackInfo) first).id, ((TrackInfo) second).id);
    }
}

// Stand-in for the media3 MediaSource, written from its callers.
/*
 * One playlist item's media as the player prepares it. getMediaItem() is the item the source was
 * made for. prepare() runs on a background thread: it opens the media through the project's data
 * sources and extractors, adds one format per track and returns the duration in µs
 * (-9223372036854775807 when unknown or live); an exception means the media cannot be played.
 * getManifest() is what prepare() read for adaptive media (an HLS gh0), or null; the player puts
 * it into the item's timeline window. load() runs on a background thread while the item plays and
 * reads the media the position (µs) has reached, for media read in segments.
 */
package unnamed;

import java.io.IOException;
import java.util.List;

public interface pe {
    sw0 getMediaItem();

    long prepare(List<qa0> formats) throws IOException;

    default Object getManifest() {
        return null;
    }

    default void load(long positionUs) throws IOException {
    }
}

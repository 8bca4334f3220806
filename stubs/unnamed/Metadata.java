// Stand-in for the media metadata, written from its callers.
// The metadata entries of a track (ID3 frames and others).
package unnamed;

import java.util.List;

public final class Metadata {
    public final List<MetadataEntry> entries;

    public Metadata(List<MetadataEntry> entries) {
        this.entries = entries;
    }
}

// Stand-in for the HLS manifest, written from its callers.
// The HLS manifest: a is the multivariant playlist, whose d lists the variants.
package unnamed;

import java.util.List;

public final class gh0 {
    public final Playlist a;

    public gh0(List variants) {
        this.a = new Playlist(variants);
    }

    // The multivariant playlist.
    public static final class Playlist {
        public final List d;

        public Playlist(List variants) {
            this.d = variants;
        }
    }
}

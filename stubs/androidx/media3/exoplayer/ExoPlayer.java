// Stand-in for TODO, written from its callers.
package androidx.media3.exoplayer;

import unnamed.*;

public interface ExoPlayer {
}

// Stand-in for the media3 ExoPlayer interface, written from its callers.
/* The player interface the UI casts to; d70 (ExoPlayerImpl) is the only implementation. */
package androidx.media3.exoplayer;

import unnamed.ja1;

public interface ExoPlayer extends ja1 {
}

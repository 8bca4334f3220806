// Stand-in for the media3 ExoPlaybackException, written from its callers.
/* m error code, p type (0 source, 1 renderer, 2 unexpected), r renderer index; b() the code name. */
package unnamed;

public final class l60 extends PlaybackError {
    public final int m;
    public final int p;
    public final int r;

    public l60(Throwable cause, int errorCode, int type, int rendererIndex) {
        super(type == 0 ? "Source error" : type == 1 ? "Renderer error" : "Unexpected runtime error", cause, errorCode);
        this.m = errorCode;
        this.p = type;
        this.r = rendererIndex;
    }

    public final String b() {
        return codeName(m);
    }
}

// Stand-in for the media3 MediaLibraryInfo, written from its callers.
/* b() lists the registered player modules, logged with player releases. */
package unnamed;

public final class tw0 {
    public static String b() {
        return "media3.common, media3.exoplayer, media3.exoplayer.hls, media3.session";
    }
}

// Stand-in for the image request builder's option helpers, written from its callers: configure
// sets whether hardware bitmaps are allowed.
package unnamed;

public final class ImageRequests {

    public static ImageRequestBuilder configure(ImageRequestBuilder builder, boolean allowHardware) {
        builder.allowHardware = allowHardware;
        return builder;
    }
}

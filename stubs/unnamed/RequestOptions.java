// Stand-in for the image request builder's option helpers, written from its callers.
package unnamed;

public final class RequestOptions {

    public static ImageRequestBuilder allowHardware(ImageRequestBuilder builder, boolean allow) {
        builder.allowHardware = allow;
        return builder;
    }
}

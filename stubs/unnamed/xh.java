// Stand-in for the image loader's network client, written from its callers: GETs an image URL
// through the call factory and gives its body.
package unnamed;

import java.io.IOException;
import java.io.InputStream;

public final class xh {
    public final vh callFactory;

    public xh(vh callFactory) {
        this.callFactory = callFactory;
    }

    public final InputStream open(String url) throws IOException {
        Reply reply = new ug1((k61) callFactory, new HttpRequest(new RequestBuilder().url(url))).e();
        if (!reply.successful) {
            reply.body.close();
            throw new IOException("HTTP " + reply.code + ": " + url);
        }
        return reply.body.stream;
    }
}

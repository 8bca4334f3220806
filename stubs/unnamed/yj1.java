// Stand-in for the HTTP request, written from its callers.
// An HTTP request: url, method, headers (name/value lists) and optional body.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class yj1 {
    public final wj0 url;
    public final String method;
    public final List headerNames;
    public final List headerValues;
    public final RequestBodyImpl body;

    public yj1(RequestBuilder builder) {
        if (builder.url == null) {
            throw new IllegalStateException("url == null");
        }
        vj0 parser = new vj0();
        parser.c(null, builder.url);
        this.url = parser.a();
        this.method = builder.method;
        this.headerNames = new ArrayList(builder.headerNames);
        this.headerValues = new ArrayList(builder.headerValues);
        this.body = builder.body;
    }
}

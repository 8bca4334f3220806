// Stand-in for the HTTP request builder, written from its callers.
// Collects url, method, headers and body of an HTTP request; HttpRequest and
// RequestBuilderWrapper build the request from it.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class RequestBuilder {
    public String url;
    public String method = "GET";
    public RequestBodyImpl body;
    public final List headerNames = new ArrayList();
    public final List headerValues = new ArrayList();

    public final RequestBuilder url(String url) {
        this.url = url;
        return this;
    }

    public final RequestBuilder addHeader(String name, String value) {
        headerNames.add(name);
        headerValues.add(value);
        return this;
    }

    public final RequestBuilder header(String name, String value) {
        for (int i = headerNames.size() - 1; i >= 0; i--) {
            if (((String) headerNames.get(i)).equalsIgnoreCase(name)) {
                headerNames.remove(i);
                headerValues.remove(i);
            }
        }
        return addHeader(name, value);
    }

    public final RequestBuilder method(String method, RequestBodyImpl body) {
        this.method = method;
        this.body = body;
        return this;
    }
}

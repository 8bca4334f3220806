// Stand-in for the HTTP response, written from its callers.
// The HTTP response as interceptors see it: the request it answers and its headers.
package unnamed;

import java.util.List;

public class HttpResponse extends Handshake {
    public final yj1 request;
    public final String message;
    public final List headerNames;
    public final List headerValues;

    public HttpResponse(yj1 request, int code, String message, List headerNames, List headerValues, ResponseBody body) {
        super(code, body);
        this.request = request;
        this.message = message;
        this.headerNames = headerNames;
        this.headerValues = headerValues;
    }

    // The last value of the named header, or null.
    public static String header(HttpResponse response, String name) {
        for (int i = response.headerNames.size() - 1; i >= 0; i--) {
            if (((String) response.headerNames.get(i)).equalsIgnoreCase(name)) {
                return (String) response.headerValues.get(i);
            }
        }
        return null;
    }
}

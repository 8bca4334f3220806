// Stand-in for the HTTP response, written from its callers.
// The HTTP response a call returns; usable under every response name.
package unnamed;

import java.util.List;

public final class Reply extends HttpResponse {
    public Reply(yj1 request, int code, String message, List headerNames, List headerValues, ResponseBody body) {
        super(request, code, message, headerNames, headerValues, body);
    }
}

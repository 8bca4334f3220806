// Stand-in for the HTTP interceptor chain, written from its callers.
// Passes a request through the client's interceptors in order; the last step sends it.
package unnamed;

import java.util.List;

public final class RequestChain {
    public final ug1 call;
    public final List interceptors;
    public final int index;
    public final yj1 request;

    public RequestChain(ug1 call, List interceptors, int index, yj1 request) {
        this.call = call;
        this.interceptors = interceptors;
        this.index = index;
        this.request = request;
    }

    public final HttpResponse proceed(yj1 request) {
        if (index < interceptors.size()) {
            return ((Interceptor) interceptors.get(index)).intercept(new RequestChain(call, interceptors, index + 1, request));
        }
        return call.send(request);
    }
}

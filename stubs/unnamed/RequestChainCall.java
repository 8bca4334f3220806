// Stand-in for the image loader's interceptor chain step, written from its callers: proceed runs
// the chain from its index (handed on to RequestChain2).
package unnamed;

import java.util.List;

import kotlin.coroutines.Continuation;

public final class RequestChainCall {
    public final RequestChain2 step;

    public RequestChainCall(Object request, Object interceptors, int index, Object current, Object size,
            Object listener, boolean cached) {
        this.step = new RequestChain2((hl0) request, (List) interceptors, index, (hl0) current, (js1) size,
                (b20) listener, cached);
    }

    public final Object proceed(Continuation continuation) {
        return step.proceed(continuation);
    }
}

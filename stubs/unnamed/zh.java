// Stand-in for a tagged HTTP interceptor, written from its callers.
// Interceptor added to the image loader's client; it hands each request on unchanged.
package unnamed;

public final class zh implements Interceptor {
    public final byte kind;

    public zh(byte kind) {
        this.kind = kind;
    }

    @Override
    public final HttpResponse intercept(RequestChain chain) {
        return chain.proceed(chain.request);
    }
}

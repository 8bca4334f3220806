/*
 * Passes each request through and, when the load is still current and its URL is one being
 * tracked, records the resolved content type in the controller, keyed by the request's URL spec.
 */
package unnamed;

import java.util.Set;

public final class ContentTypeInterceptor implements Interceptor {
    public final long requestId;
    public final PlayerController controller;
    public final Set urls;

    public ContentTypeInterceptor(long requestId, PlayerController playerController, Set set) {
        this.requestId = requestId;
        this.controller = playerController;
        this.urls = set;
    }

    @Override // unnamed.Interceptor
    public final HttpResponse intercept(RequestChain requestChain) {
        HttpResponse response = requestChain.proceed(requestChain.request);
        String contentType = ContentTypes.resolve(HttpResponse.header(response, "Content-Type"), response.request.url.asString());
        // A type is stored only if one resolved, requestId still equals the controller's loadId
        // and the URL is in the set; the response is returned unchanged either way.
        if (contentType != null && this.requestId == this.controller.playerGeneration && this.urls.contains(requestChain.request.url.spec)) {
            this.controller.mimeTypeCache.put(requestChain.request.url.spec, contentType);
        }
        return response;
    }
}

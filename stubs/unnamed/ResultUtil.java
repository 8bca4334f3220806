// Stand-in for the Guava Futures.immediateFailedFuture, written from its callers.
package unnamed;

import java.util.concurrent.CompletableFuture;

public final class ResultUtil {
    public static CompletableFuture immediateFailure(RuntimeException failure) {
        CompletableFuture future = new CompletableFuture();
        future.completeExceptionally(failure);
        return future;
    }
}

/*
 * Wraps a completion callback so that a ThreadPoolExecutor is shut down after the success or
 * failure has been passed to the delegate.
 */
package unnamed;

import java.util.concurrent.ThreadPoolExecutor;

// Forwards to the delegate, then shuts the executor down either way.
public final class ExecutorShutdownCallback extends CompletionCallback {
   public final CompletionCallback delegate;
   public final ThreadPoolExecutor executor;

   public ExecutorShutdownCallback(CompletionCallback delegate, ThreadPoolExecutor executor) {
      this.delegate = delegate;
      this.executor = executor;
   }

   @Override
   public final void onSuccess(CallbackValue aVal) {
      try {
         this.delegate.onSuccess(aVal);
      } finally {
         // Runs in finally, so an exception thrown by the delegate still shuts the executor down
         // before it propagates. shutdown lets queued tasks finish but accepts no new ones.
         this.executor.shutdown();
      }
   }

   @Override
   public final void onFailure(Throwable throwable) {
      try {
         this.delegate.onFailure(throwable);
      } finally {
         this.executor.shutdown();
      }
   }
}

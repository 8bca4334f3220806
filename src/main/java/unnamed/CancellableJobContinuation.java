/*
 * Links a cancellable job to a MessageChannel so that the channel closes when the job ends. Normal
 * completion closes it without a cause, cancellation closes it with the cause, and element
 * resumption is passed straight to the channel.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class CancellableJobContinuation extends BaseObserver implements ProducerHandle, ElementSink {

   public final MessageChannel channel;

   public CancellableJobContinuation(Scheduler context, MessageChannel channel) {
      super(context, true);
      this.channel = channel;
   }

   @Override
   public final void onCompleted(Object value) {
      this.channel.closeOrCancel((Throwable)null, false);
   }

   @Override
   public final void handleCancellation(Throwable cause, boolean handled) {
      // The cause goes to HttpHeaders.handleUncaught only when closeOrCancel returns false and the
      // cancellation was not already handled.
      if (!this.channel.closeOrCancel(cause, false) && !handled) {
         HttpHeaders.handleUncaught(super.context, cause);
      }

   }

   @Override
   public final Object tryResume(Continuation continuation, Object element) {
      return this.channel.tryResume(continuation, element);
   }

   @Override
   public final void cancelWith(CancellationException exception) {
      if (!this.isCancelled()) {
         Object cause;
         if (exception == null) {
            // A null exception is replaced by a JobCancelledException carrying this job's
            // cancellation message.
            JobCancelledException created = new JobCancelledException(this.cancellationMessage(), (Throwable)null, this);
            cause = created;
         } else {
            cause = exception;
         }

         this.cancelJob((CancellationException)cause);
      }
   }

   @Override
   public final void cancelJob(CancellationException exception) {
      // The channel is closed with the cancellation before the coroutine itself is cancelled.
      this.channel.closeOrCancel(exception, true);
      this.cancelCoroutine(exception);
   }
}

/*
 * Named codec that dequeues and queues input and output buffers, reports through a Callback on an
 * Executor, and supports flush and release.
 */
package unnamed;

import java.util.concurrent.Executor;

public interface Codec {
   String getName();

   Object dequeueInputBuffer();

   void setCallback(Callback callback, Executor executor);

   void setOutputStartTimeUs(long timeUs);

   void queueInputBuffer(Object buffer);

   Object dequeueOutputBuffer();

   void flush();

   void release();
}

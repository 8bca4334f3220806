/*
 * InputStream that serves bytes from byte-array chunks taken from a bounded queue. read copies
 * from the current chunk. When the chunk is used up, read polls for the next one in short slices.
 * Reading ends when the stream is closed, when it is drained with an empty queue, or when a 15
 * second deadline passes. The deadline and interrupts both close the stream.
 */
package unnamed;

import java.io.InputStream;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.collections.ArraysKt;

public final class QueueInputStream extends InputStream {
   public final int maxBytes = 52428800;
   public final long deadlineNanos;
   /**
    * Holds at most 16 pending chunks, and close empties it.
    */
   public final ArrayBlockingQueue<byte[]> chunks = new ArrayBlockingQueue<>(16);
   public final AtomicBoolean closedFlag = new AtomicBoolean(false);
   public final AtomicBoolean drainedFlag = new AtomicBoolean(false);
   public long bytesRead;
   public byte[] buffer = new byte[0];
   public int bufferPos = 0;

   public QueueInputStream() {
      // The 15 second deadline counts from construction, not from the first read.
      this.deadlineNanos = System.nanoTime() + TimeUnit.MILLISECONDS.toNanos(15_000L);
   }

   /**
    * Sets both flags, so every later read returns -1 even if bytes remain in the current buffer.
    */
   @Override
   public void close() { this.closedFlag.set(true); this.drainedFlag.set(true); this.chunks.clear(); }

   /**
    * The check is written as offset > b.length - length so that it cannot overflow the way offset
    * + length could.
    */
   @Override
   public int read(byte[] b, int offset, int length) {
      if (offset < 0 || length < 0 || offset > b.length - length) {
         throw new IllegalArgumentException("Failed requirement.");
      }
      if (length == 0) return 0;
      // Waits for queued chunks until the stream is closed, drained or the deadline passes.
      while (true) {
         if (this.bufferPos < this.buffer.length) {
            // Closing takes priority over buffered data: once the stream is closed, bytes left in
            // buffer are never returned.
            if (this.closedFlag.get()) return -1;
            // With 10 bytes left in the chunk and length 4, read copies 4 and bufferPos moves 4.
            // With length 64, it copies only the 10.
            int toRead = Math.min(length, this.buffer.length - this.bufferPos);
            ArraysKt.copyInto(this.buffer, b, offset, this.bufferPos, this.bufferPos + toRead);
            this.bufferPos += toRead;
            return toRead;
         }
         if (this.closedFlag.get()) return -1;
         boolean drained = this.drainedFlag.get();
         // End of stream needs both the drained flag and an empty queue, so chunks queued before
         // draining are still read.
         if (drained && this.chunks.isEmpty()) return -1;
         long remainingNanos = this.deadlineNanos - System.nanoTime();
         if (remainingNanos <= 0L) { this.close(); return -1; }
         byte[] chunk;
         try {
            // Each poll waits at most 50 ms, or less near the deadline, so the loop rechecks the
            // flags and the deadline at least that often.
            chunk = this.chunks.poll(Math.min(remainingNanos, TimeUnit.MILLISECONDS.toNanos(50L)), TimeUnit.NANOSECONDS);
         } catch (InterruptedException e) {
            // Restores the interrupt status and ends the stream instead of throwing.
            Thread.currentThread().interrupt();
            this.close();
            return -1;
         }
         // A timed-out poll returns null and the loop checks again. An empty chunk also loops,
         // because bufferPos already equals its length.
         if (chunk != null) { this.buffer = chunk; this.bufferPos = 0; }
      }
   }

   @Override
   public int read() {
      byte[] one = new byte[1];
      // Masking with 255 returns byte values 128 to 255 as positive numbers, so they cannot be
      // confused with -1.
      return this.read(one, 0, 1) == -1 ? -1 : one[0] & 255;
   }
}

/*
 * Holds a fixed, sorted subset of one MediaTrackGroup's formats, each format's position in that
 * group, and a per-track exclusion deadline. The constructor copies the chosen formats, sorts them
 * with TRACK_ORDER and only then looks up each one's group position, so formats[i] and
 * supportFlags[i] always describe the same track. blacklistTrack and isBlacklisted compare the
 * deadlines in excludeUntilTimes against SystemClock.elapsedRealtime, and resetBlacklist clears
 * them. Which track is current comes from getSelectedIndex, which is not implemented here.
 */
package unnamed;

import android.os.SystemClock;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;

public abstract class AbstractTrackSelection implements MediaTrackSelection {
   /**
    * Shared comparator that sorts formats in every instance's constructor; it is set once in the
    * static initializer.
    */
   public static final OrderComparator TRACK_ORDER;

   public final MediaTrackGroup trackGroup;
   public final int trackCount;
   public final EncodedFrame[] formats;
   /**
    * Despite its name, holds the result of trackGroup.indexOf for each entry of formats, in the
    * same sorted order.
    */
   public final int[] supportFlags;
   /**
    * Per-track time on the elapsedRealtime clock until which the track counts as excluded; 0 means
    * it is not excluded.
    */
   public final long[] excludeUntilTimes;

   /**
    * Filled lazily by hashCode; 0 means not yet computed.
    */
   public int cachedHashCode;

   public AbstractTrackSelection(int type, MediaTrackGroup trackGroup, int[] trackIndices) {
      boolean hasTracks;
      if (trackIndices.length > 0) {
         hasTracks = true;
      } else {
         hasTracks = false;
      }

      // Rejects an empty trackIndices array.
      Validation.checkArgument(hasTracks);
      this.trackGroup = Objects.requireNonNull(trackGroup);
      int count = trackIndices.length;
      this.trackCount = count;
      this.formats = new EncodedFrame[count];

      for (int i = 0; i < trackIndices.length; ++i) {
         this.formats[i] = trackGroup.formats[trackIndices[i]];
      }

      // Sorting runs before the index lookup below, so supportFlags follows the sorted order
      // rather than the order of trackIndices.
      Arrays.sort(this.formats, TRACK_ORDER);

      this.supportFlags = new int[this.trackCount];

      for (int i = 0; i < this.trackCount; ++i) {
         this.supportFlags[i] = trackGroup.indexOf(this.formats[i]);
      }

      this.excludeUntilTimes = new long[this.trackCount];
   }

   @Override
   public final MediaTrackGroup getTrackGroup() {
      return this.trackGroup;
   }

   @Override
   public final int length() {
      return this.supportFlags.length;
   }

   @Override
   public final EncodedFrame getFormat(int index) {
      return this.formats[index];
   }

   @Override
   public final int getSupportFlags(int index) {
      return this.supportFlags[index];
   }

   @Override
   public final int indexOfFormat(EncodedFrame format) {
      for (int i = 0; i < this.trackCount; ++i) {
         if (this.formats[i] == format) {
            return i;
         }
      }

      return -1;
   }

   @Override
   public final int indexOfSupport(int support) {
      for (int i = 0; i < this.trackCount; ++i) {
         if (this.supportFlags[i] == support) {
            return i;
         }
      }

      return -1;
   }

   @Override
   public final void onBufferEnd() {
   }

   @Override
   public final boolean blacklistTrack(int index, long durationMs) {
      long nowMs = SystemClock.elapsedRealtime();
      // If the track is already excluded, canBlacklist starts true and the loop is skipped, so the
      // deadline can only be extended. Example with three tracks where tracks 1 and 2 are excluded
      // past now: excluding track 0 finds no other free track and returns false.
      boolean canBlacklist = this.isBlacklisted(index, nowMs);

      // A track may only be excluded while at least one other track is still available.
      for (int i = 0; i < this.trackCount && !canBlacklist; ++i) {
         canBlacklist = i != index && !this.isBlacklisted(i, nowMs);
      }

      if (!canBlacklist) {
         return false;
      } else {
         // Math.max keeps the later deadline, so a shorter duration never shortens an exclusion
         // already in force.
         this.excludeUntilTimes[index] = Math.max(this.excludeUntilTimes[index], MediaUtil.saturatedAdd(nowMs, durationMs));
         return true;
      }
   }

   @Override
   public final boolean isBlacklisted(int index, long nowMs) {
      // The comparison is strict: a deadline of 5000 no longer applies when now is 5000.
      return this.excludeUntilTimes[index] > nowMs;
   }

   @Override
   public void onPlaybackSpeed(float speed) {
   }

   @Override
   public final void onPlayWhenReadyChanged(boolean playWhenReady) {
   }

   @Override
   public void enableAll() {
   }

   @Override
   public final void disable() {
   }

   @Override
   public final void resetBlacklist() {
      Arrays.fill(this.excludeUntilTimes, 0L);
   }

   @Override
   public void reset() {
   }

   @Override
   public int getEvaluationQueueSize(long playbackPositionUs, List<? extends LoadChunk> queue) {
      // Keeps every queued chunk.
      return queue.size();
   }

   @Override
   public final boolean shouldCancelChunkLoad(long playbackPositionUs, LoadChunk loadingChunk, List<? extends LoadChunk> queue) {
      return false;
   }

   @Override
   public final int getSelectedFormatSupport() {
      // Both selected getters index by getSelectedIndex, which must return a value from 0 to
      // length() - 1.
      return this.supportFlags[this.getSelectedIndex()];
   }

   @Override
   public final EncodedFrame getSelectedFormat() {
      return this.formats[this.getSelectedIndex()];
   }

   @Override
   public final boolean equals(Object other) {
      boolean result = true;
      if (this == other) {
         return true;
      } else if (other != null && this.getClass() == other.getClass()) {
         AbstractTrackSelection that = (AbstractTrackSelection) other;
         // Equality needs the same runtime class, an equal track group and the same index array;
         // the format objects themselves are not compared.
         if (!this.trackGroup.equals(that.trackGroup) || !Arrays.equals(this.supportFlags, that.supportFlags)) {
            result = false;
         }

         return result;
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      // A computed hash of 0 is not remembered, so it is recomputed on each call.
      if (this.cachedHashCode == 0) {
         // The group contributes by identity, not through its equals method.
         int groupHash = System.identityHashCode(this.trackGroup);
         this.cachedHashCode = Arrays.hashCode(this.supportFlags) + groupHash * 31;
      }

      return this.cachedHashCode;
   }

   static {
      TRACK_ORDER = new OrderComparator((byte) 1);
   }
}

/*
 * Estimates a video's frame rate from the presentation timestamps of decoded frames, once per
 * instance. onVideoFrame gathers timestamps only while the owning StallWatcher still points at
 * this estimator. When enough are held, it checks that their spacing is regular and fits a line
 * through them. It then posts a FrameRateNotifier with the rate, or with null if any check fails,
 * and ignores all later frames.
 */
package unnamed;

import android.media.MediaFormat;
import android.os.Handler;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class FrameRateEstimator implements VideoFrameListener {
    public final Handler handler;
    public final d70 callback;
    public final ActionSupplier eventListener;
    public int frameCount;
    public boolean frameRateEstimated;
    public final StallWatcher owner;
    public final CompletionListener surface;
    /**
     * Timestamps of the current run in microseconds, cleared on every restart; 240 is only the
     * starting capacity, since up to 600 entries are held.
     */
    public final ArrayList frameTimestamps;

    public FrameRateEstimator(StallWatcher stallWatcher, Handler handler, d70 callback, CompletionListener surface, ActionSupplier actionSupplier) {
        this.owner = stallWatcher;
        this.handler = handler;
        this.callback = callback;
        this.surface = surface;
        this.eventListener = actionSupplier;
        this.frameTimestamps = new ArrayList(240);
    }

    @Override
    public final void onVideoFrame(long presentationTimeUs, long releaseTime, EncodedFrame frame, MediaFormat mediaFormat) {
        // The first 20 frames are skipped before timestamps are collected
        if (!this.frameRateEstimated && this.owner.frameListener == this && this.frameCount++ >= 20) {
            Long lastTimestamp = (Long) CollectionsKt.lastOrNull(this.frameTimestamps);
            // A step backwards or a gap of more than 250 ms restarts the measurement
            if (lastTimestamp != null && (presentationTimeUs <= lastTimestamp || presentationTimeUs - lastTimestamp > 250000L)) {
                // Resetting frameCount means another 20 frames are skipped before collection
                // resumes, and the frame that caused the reset is not stored.
                this.frameTimestamps.clear();
                this.frameCount = 0;
                return;
            }
            this.frameTimestamps.add(Long.valueOf(presentationTimeUs));
            // Collection ends at 600 timestamps, or earlier once at least 30 are held and the
            // last value exceeds the first value by 2,000,000 µs or more.
            if (this.frameTimestamps.size() >= 600 || this.frameTimestamps.size() >= 30
                    && ((Number) CollectionsKt.last(this.frameTimestamps)).longValue() - ((Number) CollectionsKt.first(this.frameTimestamps)).longValue() >= 2000000L) {
                // Set before the calculation, so this estimator posts exactly one result even when
                // that result is null.
                this.frameRateEstimated = true;
                ArrayList timestamps = this.frameTimestamps;
                Float frameRate;
                if (timestamps.size() >= 30) {
                    Iterator iterator = timestamps.iterator();
                    Iterable intervals;
                    if (!iterator.hasNext()) {
                        intervals = g30.m;
                    } else {
                        // Neighbouring differences: n timestamps give n - 1 intervals, so 100, 133
                        // and 167 give 33 and 34.
                        ArrayList differences = new ArrayList();
                        Object previous = iterator.next();
                        while (iterator.hasNext()) {
                            Object current = iterator.next();
                            differences.add(Long.valueOf(((Number) current).longValue() - ((Number) previous).longValue()));
                            previous = current;
                        }
                        intervals = differences;
                    }
                    List sorted = CollectionsKt.sorted(intervals);
                    // The run is rejected unless the first interval is positive and the last
                    // interval is at most 250,000 µs.
                    if (((Number) CollectionsKt.first(sorted)).longValue() > 0L && ((Number) CollectionsKt.last(sorted)).longValue() <= 250000L) {
                        // The element at the middle index serves as the reference interval; with
                        // 29 intervals that is index 14.
                        double median = ((Number) sorted.get(sorted.size() / 2)).longValue();
                        // Counts intervals that are no whole multiple of the median interval
                        int outliers;
                        if (sorted.isEmpty()) {
                            outliers = 0;
                        } else {
                            Iterator intervalIterator = sorted.iterator();
                            outliers = 0;
                            while (intervalIterator.hasNext()) {
                                double interval = ((Number) intervalIterator.next()).longValue();
                                // Rounding to a whole multiple lets a dropped frame still count as
                                // regular. With a reference of 33,333 µs the tolerance is max(100,
                                // 500) = 500. An interval of 66,700 rounds to 2 and gives 33,350,
                                // which is 17 off and passes. An interval of 50,000 also rounds to
                                // 2 and gives 25,000, which is an outlier.
                                double multiple = Math.rint(interval / median);
                                if (multiple < 1.0) {
                                    multiple = 1.0;
                                }
                                if (Math.abs(interval / multiple - median) > Math.max(100.0, median * 0.015) && ++outliers < 0) {
                                    throw new ArithmeticException("Count overflow has happened.");
                                }
                            }
                        }
                        // At most one outlier per twenty intervals is allowed, so 29 intervals
                        // tolerate 1 and 599 tolerate 29.
                        if (outliers <= sorted.size() / 20) {
                            // Least-squares fit of elapsed time against frame index
                            int size = timestamps.size();
                            double sumSquares = 0.0;
                            double sumIndex = 0.0;
                            double sumProducts = 0.0;
                            double sumElapsed = 0.0;
                            double frameIndex = 0.0;
                            for (int index = 0; index < size; index++) {
                                if (index > 0) {
                                    // Each timestamp gets a frame slot: its gap to the previous
                                    // timestamp divided by the reference, rounded, and at least 1,
                                    // so one skipped frame advances the slot by 2.
                                    double step = Math.rint((((Number) timestamps.get(index)).longValue()
                                            - ((Number) timestamps.get(index - 1)).longValue()) / median);
                                    if (step < 1.0) {
                                        step = 1.0;
                                    }
                                    frameIndex += step;
                                }
                                double elapsed = ((Number) timestamps.get(index)).longValue() - ((Number) timestamps.get(0)).longValue();
                                sumIndex += frameIndex;
                                sumElapsed += elapsed;
                                sumSquares = frameIndex * frameIndex + sumSquares;
                                sumProducts += elapsed * frameIndex;
                            }
                            // Least-squares slope = (n·Σxy − Σx·Σy) / (n·Σx² − (Σx)²), with x the
                            // slot and y the elapsed time, giving microseconds per frame slot.
                            double denominator = timestamps.size() * sumSquares - sumIndex * sumIndex;
                            double frameDuration;
                            double rate;
                            // The rate is 1,000,000 divided by the slope and must be finite and
                            // lie in 10 to 240; for example, a slope of 33,366.7 µs gives about
                            // 29.97.
                            if (!(denominator <= 0.0) && !((frameDuration = (timestamps.size() * sumProducts - sumIndex * sumElapsed) / denominator) <= 0.0)
                                    && Math.abs(rate = 1E06 / frameDuration) <= Double.MAX_VALUE && 10.0 <= rate && rate <= 240.0) {
                                // Snaps to the nearest standard rate when it is within 0.05
                                double[] standardRates = FrameRateTable.standardRates;
                                // Indices 0 through 11 are scanned, and the best entry is replaced
                                // only on a strictly smaller distance, so on a tie the earlier
                                // entry is kept.
                                double closest = standardRates[0];
                                double distance = Math.abs(closest - rate);
                                int candidate = 1;
                                while (true) {
                                    double candidateRate = standardRates[candidate];
                                    double candidateDistance = Math.abs(candidateRate - rate);
                                    if (Double.compare(distance, candidateDistance) > 0) {
                                        closest = candidateRate;
                                        distance = candidateDistance;
                                    }
                                    if (candidate == 11) {
                                        break;
                                    }
                                    candidate++;
                                }
                                // A rate that is 0.05 or more from the nearest entry is kept as
                                // computed and narrowed to float.
                                frameRate = (float) (Math.abs(closest - rate) < 0.05 ? closest : rate);
                            } else {
                                frameRate = null;
                            }
                        } else {
                            frameRate = null;
                        }
                    } else {
                        frameRate = null;
                    }
                } else {
                    frameRate = null;
                }
                // The result is posted, so it is delivered on the handler's thread together with
                // the frame that completed the estimate.
                this.handler.post(new FrameRateNotifier(this.owner, this, this.callback, frameRate, this.surface, frame, this.eventListener));
            }
        }
    }
}

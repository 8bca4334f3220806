/*
 * Told the frame rate a frame-rate estimator measured (null when none could be told) and the
 * format of the frame that completed the estimate.
 */
package unnamed;

public interface CompletionListener {
    void onFrameRate(Float frameRate, EncodedFrame frame);
}

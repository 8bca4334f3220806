/*
 * Receives the update download's progress in percent (0-100).
 */
package unnamed;

public interface ProgressSink {
    void onProgress(int percent);
}

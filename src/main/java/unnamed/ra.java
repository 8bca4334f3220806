/*
 * The audio sink every audio renderer shares: forwards to the built sink, and records whether
 * audio processing is active (mixing, skip silence, boost or a changed rate) and who is told about
 * frame timing.
 */
package unnamed;

public final class ra implements oc {
    public final oc sink;
    public final boolean processingActive;
    public final i91 listener;

    public ra(oc sink, boolean processingActive, i91 listener) {
        this.sink = sink;
        this.processingActive = processingActive;
        this.listener = listener;
    }
}

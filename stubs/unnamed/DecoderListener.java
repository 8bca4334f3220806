// Stand-in for decoder renderer callbacks, written from their implementer (ErrorOutbox).
package unnamed;

public interface DecoderListener {
    void flushRenderer();

    void onEndOfStream();

    void onFlushed();

    void onReady();

    void onStopped();
}

// Stand-in for the media3 DefaultAudioSink, written from its callers.
/* The audio sink the audio renderer plays into, with its processor chain and output provider. */
package unnamed;

public final class vu implements oc {
    public final a9 processors;
    public final bd outputProvider;

    public vu(su builder) {
        this.processors = builder.f;
        this.outputProvider = builder.h;
    }
}

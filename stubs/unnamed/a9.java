// Stand-in for the media3 DefaultAudioProcessorChain, written from its callers.
/* The audio processors an audio sink runs, in order. */
package unnamed;

public final class a9 {
    public final wb[] processors;

    public a9(wb[] processors) {
        this.processors = processors;
    }
}

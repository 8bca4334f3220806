// Stand-in for the media3 DefaultTrackSelector parameters used to build track infos, written from its callers.
package unnamed;

public final class SelectorParameters {
    public final f12 parameters;

    public SelectorParameters(f12 parameters) {
        this.parameters = parameters;
    }
}

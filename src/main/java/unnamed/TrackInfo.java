/*
 * A track described by the container (BoxReader): id, label, language and kind, used to label the
 * player's audio and subtitle tracks. The second constructor is the track selector's record of one
 * track of a renderer's group (renderer, group, index, parameters, format support).
 */
package unnamed;

public final class TrackInfo {
    public final int id;
    public final String label;
    public final String language;
    public final TrackType type;
    public final TrackGroupInfo group;
    public final int trackIndex;
    public final SelectorParameters parameters;
    public final int support;

    public TrackInfo(int id, String label, String language, TrackType type) {
        this.id = id;
        this.label = label;
        this.language = language;
        this.type = type;
        this.group = null;
        this.trackIndex = -1;
        this.parameters = null;
        this.support = 0;
    }

    public TrackInfo(int rendererIndex, TrackGroupInfo group, int trackIndex, SelectorParameters parameters, int support) {
        this.id = rendererIndex;
        this.label = null;
        this.language = null;
        this.type = TrackType.UNKNOWN;
        this.group = group;
        this.trackIndex = trackIndex;
        this.parameters = parameters;
        this.support = support;
    }
}

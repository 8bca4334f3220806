// Stand-in for the media3 track info factory of the track selector, written from its callers.
package unnamed;

public interface TrackFactory {
    ArraySequence createTracks(int rendererIndex, TrackGroupInfo trackGroup, int[] formatSupport);
}

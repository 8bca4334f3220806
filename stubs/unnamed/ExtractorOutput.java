// Stand-in for the extractor output, written from its callers.
// Receives an extractor's tracks, the end of its track list and its seek map.
package unnamed;

public interface ExtractorOutput {
    TrackOutput track(int id, int type);

    void endTracks();

    void setSeekMap(SeekMap seekMap);
}

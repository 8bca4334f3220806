// Stand-in for the forwarding seek map, written from its callers.
// Seek map handing every call to a wrapped one; subclasses change what they need.
package unnamed;

public class SeekMapDelegate implements SeekMap {
    public final SeekMap seekMap;

    public SeekMapDelegate(SeekMap seekMap) {
        this.seekMap = seekMap;
    }

    @Override
    public long getDurationUs() {
        return seekMap.getDurationUs();
    }

    @Override
    public SeekPoints getSeekPoints(long timeUs) {
        return seekMap.getSeekPoints(timeUs);
    }

    @Override
    public boolean isSeekable() {
        return seekMap.isSeekable();
    }
}

/*
 * The debug logger's last record of a renderer: its track type, when it changed and whether it
 * was ready.
 */
package unnamed;

public final class RendererEntry {
    public final int trackType;
    public final long timeMs;
    public final boolean ready;

    public RendererEntry(int trackType, long timeMs, boolean ready) {
        this.trackType = trackType;
        this.timeMs = timeMs;
        this.ready = ready;
    }
}

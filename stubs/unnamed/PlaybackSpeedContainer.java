// Stand-in for a small playback-speed state holder, written from its callers: the number of
// speed steps, the current speed and whether it is locked.
package unnamed;

public final class PlaybackSpeedContainer {
    public final int steps;
    public float speed;
    public boolean locked;

    public PlaybackSpeedContainer(int steps, float speed, boolean locked, byte kind) {
        this.steps = steps;
        this.speed = speed;
        this.locked = locked;
    }
}

/*
 * A display mode considered by frame-rate matching: refresh rate, mode id and size.
 */
package unnamed;

public final class RateCandidate {
    public final float refreshRate;
    public final int modeId;
    public final int width;
    public final int height;

    public RateCandidate(float refreshRate, int modeId, int width, int height) {
        this.refreshRate = refreshRate;
        this.modeId = modeId;
        this.width = width;
        this.height = height;
    }
}

// Stand-in for the AndroidX auto-scroll helper's clamped scroller, written from its callers.
/*
 * Ramps an auto-scroll up and down: d start time, e last step time, f stop time (-1 while
 * running), g the value when it stopped, h the ramp-down time in ms, c the target speed in
 * pixels per ms; a(now) is the ramp value, 0 to 1.
 */
package unnamed;

public final class fd {
    public long d;
    public long e;
    public long f = -1;
    public float g;
    public int h = 500;
    public float c;

    public final float a(long now) {
        if (now < d) {
            return 0f;
        }
        if (f < 0 || now < f) {
            return Math.min(1f, (now - d) / 500f) * 0.5f;
        }
        return (1 - g) + g * Math.min(1f, (now - f) / (float) h);
    }
}

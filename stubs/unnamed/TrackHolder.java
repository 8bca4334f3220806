// Stand-in for a merged media3 field bag, written from its callers.
/*
 * Three roles in one class: the analytics onEvents argument (flags, a FlagSet), a renderer event
 * dispatcher holder (random, the listener), and a seek table (offsets).
 */
package unnamed;

public class TrackHolder {
    public Object flags;
    public Object random;
    public Object offsets;
}

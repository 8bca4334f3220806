// Stand-in for the media3 AudioAttributes, written from its callers.
/* Content type, flags, usage, capture policy, spatialization behaviour and two switches. */
package unnamed;

public final class oa {
    public final int contentType;
    public final int flags;
    public final int usage;
    public final int allowedCapturePolicy;
    public final int spatializationBehavior;
    public final boolean a;
    public final boolean b;

    public oa(int contentType, int flags, int usage, int allowedCapturePolicy, int spatializationBehavior, boolean a, boolean b) {
        this.contentType = contentType;
        this.flags = flags;
        this.usage = usage;
        this.allowedCapturePolicy = allowedCapturePolicy;
        this.spatializationBehavior = spatializationBehavior;
        this.a = a;
        this.b = b;
    }
}

// Stand-in for the media3 Player.Events, written from its callers.
/* The events (a) a listener's onEvents is told about. */
package unnamed;

public final class ga1 {
    public final FlagSet a;

    public ga1(FlagSet flags) {
        this.a = flags;
    }
}

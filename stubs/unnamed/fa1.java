// Stand-in for the media3 Player.Commands, written from its callers.
/* The commands the player offers now. */
package unnamed;

public final class fa1 {
    public final FlagSet a;

    public fa1(FlagSet commands) {
        this.a = commands;
    }
}

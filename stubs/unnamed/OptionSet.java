// Stand-in for the player commands set dispatched to Player listeners, written from its callers.
package unnamed;

public final class OptionSet {
    public final FlagSet commands;

    public OptionSet(FlagSet commands) {
        this.commands = commands;
    }
}

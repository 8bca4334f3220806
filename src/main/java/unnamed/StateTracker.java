/*
 * What the player's load control last decided (continue loading or not, and why), read by the
 * debug logger; the player's load control (x81) is one.
 */
package unnamed;

public class StateTracker {
    public PlaybackDecision decision;
}

// Stand-in for the media3 Timeline as period entries see it, written from its callers.
/* Root of the timeline types; tz1 is the timeline the player reports. */
package unnamed;

public abstract class TimelineSnapshot {
}

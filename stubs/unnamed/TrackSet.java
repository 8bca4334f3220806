// Stand-in for a period's track data, written from its callers.
// Track data stored in a period entry.
package unnamed;

public final class TrackSet {
}

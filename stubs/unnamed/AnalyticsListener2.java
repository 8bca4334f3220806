// Stand-in for an analytics listener receiving a marker event, written from its callers.
/* handle(marker) gets the playback parameters an event carried. */
package unnamed;

public interface AnalyticsListener2 {
    void handle(Marker marker);
}

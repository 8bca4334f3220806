// Stand-in for the media3 MediaPeriodId, written from its callers.
/* The period an event or the player is at: a its uid, period the item's configuration. */
package unnamed;

public class EventTarget {
    public final Object a;
    public final PeriodInfo period;

    public EventTarget(Object uid, PeriodInfo period) {
        this.a = uid;
        this.period = period;
    }
}

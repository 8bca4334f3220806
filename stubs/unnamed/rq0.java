// Stand-in for the AndroidX ListViewAutoScrollHelper, written from its callers.
/*
 * Scrolls a drop-down list (B, touched through o) while a finger rests near its edge: z while
 * scrolling, x before the first step, y until a cancel event has been sent; m is the scroller
 * that ramps the speed; e tells whether the list can still scroll that way.
 */
package unnamed;

public final class rq0 {
    public e10 o;
    public e10 B;
    public final fd m = new fd();
    public boolean z;
    public boolean x;
    public boolean y;

    public final boolean e() {
        return m.c > 0 ? B.canScrollList(1) : m.c < 0 && B.canScrollList(-1);
    }
}

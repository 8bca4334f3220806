// Stand-in for a pair of window index and media period id, written from its callers.
package unnamed;

public final class DispatchTarget {
    public final int first;
    public final Object second;

    public DispatchTarget(int first, Object second) {
        this.first = first;
        this.second = second;
    }
}

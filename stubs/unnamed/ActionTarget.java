// Stand-in for a media period posting runnables, written from its callers.
// A media period: ready and closed flags, the loading callback and update().
package unnamed;

public class ActionTarget {
    public boolean ready;
    public boolean closed;
    public ActionDispatcher dispatcher;

    public void update() {
    }
}

// Stand-in for the object whose hub reaches the reporter's event recorder, written from its callers.
package unnamed;

public final class SessionHolder {
    public final Object hub;

    public SessionHolder(Object hub) {
        this.hub = hub;
    }
}

// Stand-in for the event payload delivered to player listeners by a queued event, written from its callers.
package unnamed;

public final class SettingsState {
    public final Object value;

    public SettingsState(Object value) {
        this.value = value;
    }
}

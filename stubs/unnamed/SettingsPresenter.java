// Stand-in for a player listener that presents state in a view, written from its callers.
/*
 * Gets listener-set events: onFlagChanged/onToggleChanged record flags, refresh() re-reads, view
 * applies a state, host is updated after a refresh.
 */
package unnamed;

public class SettingsPresenter {
    public final View view = new View();
    public final Host host = new Host();
    public boolean flag;
    public boolean toggle;
    public int refreshes;

    public void onFlagChanged(boolean value) {
        flag = value;
    }

    public void onToggleChanged(boolean value) {
        toggle = value;
    }

    public void refresh() {
        refreshes++;
    }

    public static final class View {
        public SettingsState state;

        public void applyState(SettingsState state) {
            this.state = state;
        }
    }

    public static final class Host {
        public int updates;

        public void update() {
            updates++;
        }
    }
}

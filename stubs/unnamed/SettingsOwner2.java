// Stand-in for the listener a WeakExecutorRef holds weakly, written from its callers.
package unnamed;

public interface SettingsOwner2 {
}

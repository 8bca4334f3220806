// Stand-in for the owner of a saved-state controller, written from its callers.
package unnamed;

public interface StateOwner {
    Config getSavedState();
}

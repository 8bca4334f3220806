// Stand-in for the media3 audio capabilities receiver, written from its callers.
/* Told by SettingsObserver when the surround sound setting changes; counts the changes. */
package unnamed;

public class SettingsOwner {
    public int changes;

    public void notifySettingsChanged() {
        changes++;
    }
}

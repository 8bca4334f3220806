/*
 * Tracks whether the app is in the foreground: AppLifecycleCallbacks sets the flag when the first
 * activity starts and clears it when the last one stops.
 */
package unnamed;

public final class ServiceWorkerManager {
    public volatile boolean foreground;
}

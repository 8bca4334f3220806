// Stand-in for the AndroidX lifecycle owner as an event source, written from its callers.
// What a LifecycleListener is told the event came from.
package unnamed;

public interface LifecycleSource {
}

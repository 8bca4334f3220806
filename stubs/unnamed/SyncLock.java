// Stand-in for the kotlinx Mutex that serialises a lifecycle handler's work, written from its
// callers.
package unnamed;

public final class SyncLock extends d41 {
}

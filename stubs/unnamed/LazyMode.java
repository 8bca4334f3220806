// Stand-in for Kotlin's LazyThreadSafetyMode, written from its callers: NONE initializes without
// a lock, SYNCHRONIZED under one.
package unnamed;

public enum LazyMode {
    SYNCHRONIZED,
    NONE
}

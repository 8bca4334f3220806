// Stand-in for the AndroidX emoji2 metadata repository, written from its callers.
/*
 * The emoji metadata a loader delivers.
 */
package unnamed;

public final class CallbackValue {
}

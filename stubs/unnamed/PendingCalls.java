// Stand-in for TODO, written from its callers.
package unnamed;

public final class PendingCalls {
}

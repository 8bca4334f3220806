// Stand-in for an ArrayDeque of queued tasks, written from its callers.
package unnamed;

public final class TaskDeque extends java.util.ArrayDeque {
}

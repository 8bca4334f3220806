/*
 * Whether a TaskRunner task has finished.
 */
package unnamed;

public final class TaskState {
    public boolean finished;
}

/*
 * What a TaskRunner task does.
 */
package unnamed;

public final class TaskSpec {
    public Runnable work;
}

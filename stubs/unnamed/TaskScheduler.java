// Stand-in for the HTTP task runner singleton, written from its callers.
// The shared task runner of the connection pool.
package unnamed;

public final class TaskScheduler {
    public static final TaskScheduler INSTANCE = new TaskScheduler();
}

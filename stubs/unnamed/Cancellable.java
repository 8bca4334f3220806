// Stand-in for a job that can be cancelled (kotlinx Job), written from its callers.
package unnamed;

public interface Cancellable extends kotlinx.coroutines.Job {
}

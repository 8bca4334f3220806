// Stand-in for the kotlinx dispatcher base that event loops extend, written from its callers;
// setPriority is the dispatcher's parallelism limit.
package unnamed;

public abstract class SchedulerBase extends Request {
    public abstract SchedulerBase setPriority(int parallelism);
}

/*
 * Runs a task of PlayerIntentContinuation's stage 2: the spec's work is run and the state records
 * that it finished. HOLDER is the shared reference the stage reads before running.
 */
package unnamed;

public final class TaskRunner {
    public static final Holder HOLDER = new Holder((byte) 1);

    public final void execute(TaskSpec spec, TaskState state, Object unused) {
        spec.work.run();
        state.finished = true;
    }
}

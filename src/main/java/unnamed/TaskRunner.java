/*
 * Runs a task of PlayerIntentContinuation's stage 2: the spec's work is run and the state records
 * that it finished. HOLDER is the shared reference the stage reads before running.
 */
package unnamed;

import kotlin.jvm.internal.Ref;

public final class TaskRunner {
    public static final Ref.ObjectRef HOLDER = new Ref.ObjectRef();

    public final void execute(TaskSpec spec, TaskState state, Object unused) {
        spec.work.run();
        state.finished = true;
    }
}

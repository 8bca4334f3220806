// Stand-in for Kotlin's Unit value returned by callback tasks, written from its callers.
package unnamed;

public final class TaskResults {
    public static final UnitValue COMPLETE = UnitValue.INSTANCE;
}

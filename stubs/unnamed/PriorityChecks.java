// Stand-in for the kotlinx check of a dispatcher's parallelism argument, written from its callers.
package unnamed;

public final class PriorityChecks {

    public static void checkPriority(int parallelism) {
        if (parallelism < 1) {
            throw new IllegalArgumentException("Expected positive parallelism level, but got " + parallelism);
        }
    }
}

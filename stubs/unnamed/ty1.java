// Stand-in for the HTTP task queue, written from its callers.
// A queue of tasks of the task runner.
package unnamed;

public final class ty1 {
    public final String name;

    public ty1(String name) {
        this.name = name;
    }

    @Override
    public final String toString() {
        return name;
    }
}

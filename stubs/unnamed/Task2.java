// Stand-in for Kotlin's Function0 (a no-argument lambda: back callbacks, deferred values, dialogs),
// written from its callers. Its one method is invoke; every Task2 is a LazyTask.
package unnamed;

public interface Task2 extends LazyTask {
}

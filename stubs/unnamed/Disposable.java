// Stand-in for the image loader's view request delegate interface, written from its implementer
// (ViewTargetDisposable): start and restart bind it to its view, dispose drops it, awaitResult
// waits for its lifecycle.
package unnamed;

public interface Disposable {
    void restart();

    void start();

    void dispose();

    Object awaitResult(AwaitContext awaitContext);
}

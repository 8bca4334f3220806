// Stand-in for the undelivered response handler, written from its callers.
// Closes a response that was not delivered, quietly.
package unnamed;

public final class SilentCloseHandler implements kotlin.jvm.functions.Function1 {
    public static final SilentCloseHandler INSTANCE = new SilentCloseHandler();

    @Override
    public final Object invoke(Object response) {
        if (response instanceof sk1) {
            ((sk1) response).close();
        }
        return kotlin.Unit.INSTANCE;
    }
}

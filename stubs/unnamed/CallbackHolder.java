// Stand-in for a merged callback holder, written from its callers.
/*
 * target is what the callback is for (a menu item for an action provider's visibility listener);
 * invoke runs the held suspend block with an argument and its continuation.
 */
package unnamed;

public abstract class CallbackHolder {
    public Object target;

    public abstract Object invoke(Object argument, Object continuation);
}

// Stand-in for the argument handed to a suspend block run by AppActionCoroutine, written from its callers.
package unnamed;

public interface BlockArgument {
}

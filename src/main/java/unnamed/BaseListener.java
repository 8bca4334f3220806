/*
 * Abstract base joining the Notifier and ResultSource interfaces, with no members of its own.
 */
package unnamed;

public abstract class BaseListener implements Notifier, ResultSource {
}

// Stand-in for the notifier type BaseListener joins with ResultSource, written from its callers.
package unnamed;

public interface Notifier {
}

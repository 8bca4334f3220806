// Stand-in for the Job returned by launch, written from its callers.
package unnamed;

public interface LaunchedTask extends Cancellable {
}

// Stand-in for the view-model store owner a lazy owner producer yields, written from its callers.
// A marker: activities and fragments are TaskResults, and are ViewModelStoreProviders as well.
package unnamed;

public interface TaskResult {
}

// Stand-in for the flow of report values handed to a writer registry, written from its callers.
package unnamed;

import kotlinx.coroutines.flow.Flow;

public interface ReportStream extends Flow<Object> {
}

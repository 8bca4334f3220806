// Stand-in for the kotlinx flow collector (FlowCollector), written from its callers.
package unnamed;

import kotlinx.coroutines.flow.FlowCollector;

public interface o90 extends FlowCollector<Object> {
}

// Stand-in for Kotlin's emptyList(), written from its callers.
package unnamed;

import java.util.List;

public final class EmptyListHolder {
    public static final List EMPTY = EmptyList.INSTANCE;
}

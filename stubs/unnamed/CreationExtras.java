// Stand-in for the AndroidX MutableCreationExtras, written from its callers.
// The keyed values a view-model factory may use: the Application, the owner, its arguments.
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class CreationExtras {
    public final Map extras = new LinkedHashMap();
}

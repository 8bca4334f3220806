/*
 * Holds two mutable lists, pending and completed, with no behaviour of its own.
 */
package unnamed;

import java.util.ArrayList;

public final class PendingLists {
    public final ArrayList pending = new ArrayList();
    public final ArrayList completed = new ArrayList();
}

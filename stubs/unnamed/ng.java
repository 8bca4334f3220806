// Stand-in for the kotlinx buffer overflow strategies (BufferOverflow), written from its callers.
package unnamed;

import kotlinx.coroutines.channels.BufferOverflow;

public final class ng {
    public static final BufferOverflow DROP_OLDEST = BufferOverflow.DROP_OLDEST;
}

// Stand-in for a pooled decoder output buffer, written from its callers.
/* Cleared and put back into its pool's available list when released. */
package unnamed;

public final class PooledBuffer extends ClearableBuffer {
}

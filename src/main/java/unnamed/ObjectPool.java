/*
 * Keeps released objects in a fixed array used as a stack, so acquire returns the most recently
 * released object first.
 */
package unnamed;

public final class ObjectPool {

    /**
     * Number of filled slots; items 0 to size - 1 are occupied and the rest are null.
     */
    public int size;
    // Mode 0 rejects objects that are already in the pool.
    public final byte mode;
    public final Object[] items;

    /**
     * Creates a duplicate-checking pool; a size of zero or less throws.
     */
    public ObjectPool(int maxPoolSize) {
        this.mode = 0;
        if(maxPoolSize <= 0) {
            Assertions.throwIllegalArgument("The max pool size must be > 0");
            throw null;
        }
        this.items = new Object[maxPoolSize];
    }

    /**
     * Mode 1 has a fixed capacity of 256 and skips the duplicate check.
     */
    public ObjectPool() {
        this.mode = 1;
        this.items = new Object[0x100];
    }

    /**
     * Returns null on an empty pool and nulls the vacated slot, so the pool keeps no reference to
     * objects handed out.
     */
    public final Object acquire() {
        int count = this.size;
        if(count > 0) {
            int last = count - 1;
            Object item = this.items[last];
            item.getClass();
            this.items[last] = null;
            --this.size;
            return item;
        }
        return null;
    }

    /**
     * In mode 0 releasing an instance already pooled, compared by identity, is an error; in both
     * modes an object released into a full pool is dropped.
     */
    public final void release(Object item) {
        byte currentMode = this.mode;
        Object[] pooled = this.items;
        switch(currentMode) {
            case 0: {
                for(int index = 0; index < this.size; ++index) {
                    if(pooled[index] == item) {
                        Assertions.throwIllegalState("Already in the pool!");
                        return;
                    }
                }
                int count = this.size;
                if(count < pooled.length) {
                    pooled[count] = item;
                    this.size = count + 1;
                }
                return;
            }
            default: {
                int count = this.size;
                if(count < pooled.length) {
                    pooled[count] = item;
                    this.size = count + 1;
                }
            }
        }
    }
}

/*
 * Wraps one SharedMemory reference, fixed at construction, with no other behavior.
 */
package unnamed;

import android.os.SharedMemory;

public final class SharedMemoryHolder {
    public final SharedMemory sharedMemory;

    public SharedMemoryHolder(SharedMemory sharedMemory) {
        this.sharedMemory = sharedMemory;
    }
}

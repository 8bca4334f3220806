// Stand-in for the player's device-id change listener, written from its callers.
/* Told when the context's virtual device changes; unregistered when the player is released. */
package unnamed;

import java.util.function.IntConsumer;

public final class b70 implements IntConsumer {
    public int deviceId;

    @Override
    public void accept(int deviceId) {
        this.deviceId = deviceId;
    }
}

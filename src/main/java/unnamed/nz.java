/*
 * PlayerController's release of its detached HTTP client (BackgroundJob kind 4).
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class nz extends BackgroundJob {
    public nz(k61 client, Continuation completion, byte kind) {
        super(client, completion, kind);
    }
}

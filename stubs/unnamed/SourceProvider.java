// Stand-in for the media3 session stub's task types, written from its callers.
/* resolve runs a session task for a call, run sends a command or result to a controller, combine maps grouped values. */
package unnamed;

import android.os.RemoteException;

public interface SourceProvider {
    Object resolve(PendingCall call, CallContext context, int index);

    void run(ControllerCallback callback, int sequence) throws RemoteException;

    Object combine(Object key, Object values);
}

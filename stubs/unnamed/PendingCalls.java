// Stand-in for the media3 session stub helpers, written from its callers.
/* dispatch sends a call's result to its controller's callback. */
package unnamed;

import android.os.RemoteException;

public final class PendingCalls {
    public static void dispatch(PendingCall call, CallContext context, int sequence, ResultValue result) {
        if (context.callback == null) {
            return;
        }
        try {
            context.callback.onResult(sequence, result);
        } catch (RemoteException e) {
            Logs.warn("MediaSessionStub", "Failed to send result to controller", e);
        }
    }
}

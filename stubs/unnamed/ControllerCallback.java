// Stand-in for the media3 session controller callback, written from its callers.
package unnamed;

import android.os.RemoteException;

public interface ControllerCallback {
    void onCommand(int sequence, SessionCommand command) throws RemoteException;

    void onResult(int sequence, ResultValue result) throws RemoteException;
}

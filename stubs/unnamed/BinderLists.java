// Stand-in for the media3 BundleListRetriever, written from its callers.
/*
 * Reads the Bundles a controller's binder serves in chunks: each transaction (code 1, the start
 * index) answers with a run of Bundles (flag 1 before each), ending with 0 or 2 (more to come).
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;

public final class BinderLists {
    public static List<Bundle> read(IBinder binder) {
        ArrayList<Bundle> bundles = new ArrayList<>();
        int flag = 2;
        while (flag == 2) {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            try {
                data.writeInt(bundles.size());
                binder.transact(1, data, reply, 0);
                while ((flag = reply.readInt()) == 1) {
                    bundles.add(reply.readBundle(BinderLists.class.getClassLoader()));
                }
            } catch (RemoteException e) {
                throw new RuntimeException("Couldn't retrieve list", e);
            } finally {
                reply.recycle();
                data.recycle();
            }
        }
        return bundles;
    }
}

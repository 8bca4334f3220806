// Stand-in for the AndroidX ActivityResultRegistry of an activity, written from its callers.
// d(key) gives a key its request code (b: key to code), c keeps each key's lifecycle container,
// d (the list) the keys launched and not yet answered. b(code, contract, permission) launches a
// permission request through the activity's requestPermissions (an already granted permission is
// answered at once); dispatchResult hands the answer to the key's active callback, or keeps it
// until the callback is started again.
package unnamed;

import android.content.Intent;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.HashMap;

public final class bn extends ResultRegistry {
    public final hn activity;
    public final HashMap<String, Integer> b = new HashMap<>();
    public final HashMap<Integer, String> codes = new HashMap<>();
    public final HashMap<String, q3> c = new HashMap<>();
    public final ArrayList<String> d = new ArrayList<>();
    public int nextCode = 0x10000;

    public bn(hn activity) {
        this.activity = activity;
    }

    public final void d(String key) {
        if (this.b.containsKey(key)) {
            return;
        }
        int code = this.nextCode++;
        this.b.put(key, code);
        this.codes.put(code, key);
    }

    public final void b(int requestCode, l3 contract, Object input) {
        String permission = (String) input;
        if (this.activity.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED) {
            Intent granted = new Intent().putExtra(l3.PERMISSIONS, new String[]{permission}).putExtra(l3.GRANT_RESULTS, new int[]{PackageManager.PERMISSION_GRANTED});
            dispatchResult(requestCode, -1, granted);
            return;
        }
        this.activity.requestPermissions(new String[]{permission}, requestCode);
    }

    public final boolean dispatchResult(int requestCode, int resultCode, Intent data) {
        String key = this.codes.get(requestCode);
        if (key == null) {
            return false;
        }
        this.d.remove(key);
        RegisteredCallback active = this.callbacksByKey.get(key);
        if (active != null) {
            active.callback.onResult(active.contract.parseResult(resultCode, data));
        } else {
            this.parsedResults.remove(key);
            this.pendingResults.putParcelable(key, new ResultRecord(resultCode, data));
        }
        return true;
    }

    @Override
    public final void unregister(String key) {
        if (!this.d.contains(key)) {
            Integer code = this.b.remove(key);
            if (code != null) {
                this.codes.remove(code);
            }
        }
        this.callbacksByKey.remove(key);
        this.parsedResults.remove(key);
        this.pendingResults.remove(key);
        q3 record = this.c.remove(key);
        if (record != null) {
            for (LifecycleObserver observer : record.b) {
                record.a.removeObserver(observer);
            }
            record.b.clear();
        }
    }
}

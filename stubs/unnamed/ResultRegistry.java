// Stand-in for the AndroidX ActivityResultRegistry, written from its callers.
// The keys whose callbacks are active, results parsed while no callback was active, and raw
// results kept for later (as ResultRecords in a Bundle).
package unnamed;

import android.os.Bundle;

import java.util.HashMap;

public abstract class ResultRegistry {
    public final HashMap<String, RegisteredCallback> callbacksByKey = new HashMap<>();
    public final HashMap<String, Object> parsedResults = new HashMap<>();
    public final Bundle pendingResults = new Bundle();

    public abstract void unregister(String key);
}

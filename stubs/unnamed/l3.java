// Stand-in for the AndroidX RequestPermission contract, written from its callers.
// Its result is whether the one permission asked for was granted; hn puts the permissions and
// grant results of onRequestPermissionsResult in the intent under these keys.
package unnamed;

import android.content.Intent;

public final class l3 extends ResultContract {
    public static final String PERMISSIONS = "permissions";
    public static final String GRANT_RESULTS = "grant_results";
    public final byte kind;

    public l3(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object parseResult(int resultCode, Intent intent) {
        if (intent == null || resultCode != -1) {
            return Boolean.FALSE;
        }
        int[] grants = intent.getIntArrayExtra(GRANT_RESULTS);
        if (grants == null) {
            return Boolean.FALSE;
        }
        for (int grant : grants) {
            if (grant == 0) {
                return Boolean.TRUE;
            }
        }
        return Boolean.FALSE;
    }
}

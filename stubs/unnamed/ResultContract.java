// Stand-in for the AndroidX ActivityResultContract, written from its callers.
// Turns a result code and intent into the value the callback gets.
package unnamed;

import android.content.Intent;

public abstract class ResultContract {
    public abstract Object parseResult(int resultCode, Intent intent);
}

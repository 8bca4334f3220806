/*
 * Callback that receives a result code with a serializable result, plus a completion signal.
 */
package unnamed;

import java.io.Serializable;

public interface ResultListener {
    void onResult(int resultCode, Serializable result);

    void onDone();
}

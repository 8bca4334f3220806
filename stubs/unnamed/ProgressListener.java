// Stand-in for a load callback, written from its implementer (ErrorOutbox): a failed load or an
// error reply.
package unnamed;

import java.io.IOException;

public interface ProgressListener {
    void onLoadError(IOException error);

    void reportError(Reply reply);
}

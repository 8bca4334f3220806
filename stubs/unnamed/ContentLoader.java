// Stand-in for a background content loader, written from its callers.
// Loads on a background task; finish() ends it and error keeps a failure.
package unnamed;

import java.io.IOException;

public abstract class ContentLoader {
    public volatile IOException error;

    public abstract void load(boolean retry) throws IOException;

    public abstract void finish();
}

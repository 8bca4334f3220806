// Stand-in for the data source exception, written from its callers.
// A data source IOException; a player error caused by one may be retried.
package unnamed;

import java.io.IOException;

public class ci0 extends IOException {
    public ci0(String message) {
        super(message);
    }
}

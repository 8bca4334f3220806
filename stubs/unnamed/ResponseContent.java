// Stand-in for the image source a network fetch gives, written from its callers.
package unnamed;

import java.io.InputStream;

public interface ResponseContent {
    InputStream stream();
}

/*
 * What the error screen previews (the key of a saved image) and, for the reporter's coroutines, a
 * flow source to collect.
 */
package unnamed;

import kotlinx.coroutines.flow.Flow;

public final class UploadRepository {
    public String imageKey;
    public Flow source;
}

/*
 * The selected audio choice as the error handler reads it: the track's format id.
 */
package unnamed;

public class AudioOption {
    public final String id;

    public AudioOption(String id) {
        this.id = id;
    }
}

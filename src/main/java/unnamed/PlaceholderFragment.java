/*
 * Adds nothing to CallEventListener; it only supplies a final concrete subclass.
 */
package unnamed;

public final class PlaceholderFragment extends CallEventListener {
}

// Stand-in for a labelled metadata entry filtered by extractor flags, written from its callers.
/* An entry whose label decides whether flag rules drop it. */
package unnamed;

public class LabelledEntry {
    public final String label;

    public LabelledEntry(String label) {
        this.label = label;
    }
}

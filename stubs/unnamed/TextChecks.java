// Stand-in for a string check on item labels, written from its callers: a label is flagged when
// it is missing or empty, and such items are dropped when their source asks for it.
package unnamed;

public final class TextChecks {
    public static boolean isFlagged(String label) {
        return label == null || label.isEmpty();
    }
}

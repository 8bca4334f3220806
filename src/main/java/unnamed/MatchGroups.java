/*
 * Read-only list view over a regex match held by a MatchHolder: index 0 is the whole match, the
 * size is groupCount() + 1, and groups that did not take part read as empty strings.
 */
package unnamed;

public final class MatchGroups extends FixedList {
    public final MatchHolder matchData;

    public MatchGroups(MatchHolder matchData) {
        super(0);
        this.matchData = matchData;
    }

    @Override
    public final int getSize() {
        return matchData.matcher.groupCount() + 1;
    }

    @Override
    public final boolean contains(Object obj) {
        // Non-String arguments give false here, and -1 in indexOf and lastIndexOf, without
        // reaching the superclass lookups.
        String str = obj instanceof String ? (String) obj : null;
        return str != null && super.contains(str);
    }

    @Override
    public final Object get(int index) {
        String group = matchData.matcher.group(index);
        return group == null ? "" : group;
    }

    @Override
    public final int indexOf(Object obj) {
        String str = obj instanceof String ? (String) obj : null;
        return str != null ? super.indexOf(str) : -1;
    }

    @Override
    public final int lastIndexOf(Object obj) {
        String str = obj instanceof String ? (String) obj : null;
        return str != null ? super.lastIndexOf(str) : -1;
    }
}

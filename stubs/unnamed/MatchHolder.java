// Stand-in for Kotlin's regex MatchResult, written from its callers: one match of a Holder
// regex, read through the java Matcher; groupValues lists the groups as strings.
package unnamed;

import java.util.List;
import java.util.regex.Matcher;

public final class MatchHolder {
    public final Matcher matcher;

    public MatchHolder(Matcher matcher) {
        this.matcher = matcher;
    }

    public String getValue() {
        return matcher.group();
    }

    public List getGroupValues() {
        return new MatchGroups(this);
    }
}

// Stand-in for Kotlin's regex MatchResult, written from its callers: one match, read through the
// java Matcher; groupValues lists the groups as strings. Only MatchGroups names it: the regexes
// are Kotlin's own Regex, whose matches are Kotlin's own MatchResult.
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

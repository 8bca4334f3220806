// Stand-in for Kotlin's regex MatchResult, written from its callers: one match, read through the
// java Matcher. Only MatchGroups names it: the regexes are Kotlin's own Regex, whose matches are
// Kotlin's own MatchResult.
package unnamed;

import java.util.regex.Matcher;

public final class MatchHolder {
    public final Matcher matcher;

    public MatchHolder(Matcher matcher) {
        this.matcher = matcher;
    }
}

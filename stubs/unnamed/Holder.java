// Stand-in for Kotlin's Regex and Ref.ObjectRef, written from its callers. Holder(pattern) is a
// regex: matches tests a whole string, replace rewrites each match with what the transform returns
// for its MatchHolder, and nativePattern is the java Pattern. Holder(kind) is a ValueRef, a
// mutable reference in value shared with lambdas.
package unnamed;

import java.util.regex.Matcher;
import java.util.regex.Pattern;
import kotlin.jvm.functions.Function1;

public class Holder extends ValueRef {
    public final byte kind;
    public final Object nativePattern;

    public Holder(String pattern) {
        this.kind = 0;
        this.nativePattern = Pattern.compile(pattern);
    }

    public Holder(byte kind) {
        this.kind = kind;
        this.nativePattern = null;
    }

    public final boolean matches(CharSequence input) {
        return ((Pattern) nativePattern).matcher(input).matches();
    }

    public final String replace(CharSequence input, Function1 transform) {
        Matcher matcher = ((Pattern) nativePattern).matcher(input);
        if (!matcher.find()) {
            return input.toString();
        }
        StringBuilder out = new StringBuilder(input.length());
        int last = 0;
        do {
            out.append(input, last, matcher.start());
            out.append((CharSequence) transform.invoke(new MatchHolder(matcher)));
            last = matcher.end();
        } while (matcher.find());
        out.append(input, last, input.length());
        return out.toString();
    }
}

/*
 * The replacement DebugInfoRedactor.redact uses for a match: kind 1 for a sensitive header line
 * (authorization, cookie, API key), kind 2 for a token/password/secret value. Both keep the name
 * and its ':' or '=' and put [redacted] in place of the value.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.text.MatchResult;

public final class RedactionTransform implements Function1 {
    public final byte kind;

    public RedactionTransform(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object match) {
        MatchResult holder = (MatchResult) match;
        String text = holder.getValue();
        String name = (String) holder.getGroupValues().get(1);
        int separator = text.length();
        for (int i = name.length(); i < text.length(); i++) {
            char c = text.charAt(i);
            if (c == ':' || c == '=') {
                separator = i;
                break;
            }
        }
        String head = text.substring(0, Math.min(separator + 1, text.length()));
        return kind == 1 ? head + " [redacted]" : head + "[redacted]";
    }
}

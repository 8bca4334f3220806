/*
 * The debug logger's formatting lambdas relative to a time now: kind 1 keeps the log events of the
 * last 60 s, kind 2 prints an event as "-<age>ms <text>", kind 3 prints a renderer entry as
 * "<index>:<track>:<ready|not_ready>@-<age>ms".
 */
package unnamed;

import java.util.Map;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

public final class ElapsedTransform implements Function1 {
    public final long nowMs;
    public final byte kind;

    public ElapsedTransform(long nowMs, byte kind) {
        this.nowMs = nowMs;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        if (kind == 3) {
            Map.Entry entry = (Map.Entry) value;
            RendererEntry renderer = (RendererEntry) entry.getValue();
            return entry.getKey() + ":" + ResultsKt.trackTypeName(renderer.trackType) + ":" + (renderer.ready ? "ready" : "not_ready")
                    + "@-" + (nowMs - renderer.timeMs) + "ms";
        }
        Pair event = (Pair) value;
        long age = nowMs - (Long) event.getFirst();
        if (kind == 1) {
            return age <= 60000L;
        }
        return "-" + age + "ms " + event.getSecond();
    }
}

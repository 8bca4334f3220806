// Stand-in for a Kotlin function reference (this::timeline), written from its callers: invoking
// it with a time in ms gives the bound logger's event ring as text (PlaybackDebugLogger.dumpEvents,
// the method the reference names "timeline").
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class TimelineReference extends FunctionReferenceImpl implements Function1 {
    public final byte kind;

    public TimelineReference(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public Object invoke(Object nowMs) {
        return ((PlaybackDebugLogger) this.receiver).dumpEvents(((Number) nowMs).longValue());
    }
}

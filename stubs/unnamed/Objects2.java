// Stand-in for merged Kotlin intrinsics and small helpers, written from their callers: null-safe
// equality, the lateinit access failure, the age of a timestamp, and the caption consumer of the
// fragmented MP4 extractor.
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class Objects2 {
    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static boolean equal(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void throwUninitialized(String name) {
        Intrinsics.throwUninitializedPropertyAccessException(name);
    }

    // Milliseconds since atMs, or null when atMs was never set.
    public static Long ageMs(long nowMs, long atMs) {
        return atMs <= 0L ? null : Long.valueOf(nowMs - atMs);
    }

    // Caption SEI messages are not extracted (see EqualityKt.consumeSei).
    public static void consumeMessages(long timeUs, Object data, Object outputs) {
    }
}

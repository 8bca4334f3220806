// Stand-in for merged Kotlin intrinsics, written from their callers: null-safe equality, the
// lateinit access failure, Result wrapping of what an observer passes on, and the caption
// (SEI / user data) consumers of the extractors.
package unnamed;

import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;

public final class EqualityKt {
    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void throwUninitializedPropertyAccessException(String name) {
        Intrinsics.throwUninitializedPropertyAccessException(name);
    }

    public static void throwUninitialized(String name) {
        Intrinsics.throwUninitializedPropertyAccessException(name);
    }

    public static void throwNotInitialized(String name) {
        Intrinsics.throwUninitializedPropertyAccessException(name);
    }

    // The value a continuation is resumed with: a throwable becomes a failed Result, anything
    // else is a successful Result, which is the value itself.
    public static Object wrap(Object value) {
        return value instanceof Throwable ? ResultKt.createFailure((Throwable) value) : value;
    }

    // Caption data carried in SEI messages and MPEG user data is not extracted: the player is a
    // plain stand-in that renders neither frames nor captions, so these read nothing.
    public static void consumeSei(long timeUs, Object data, Object outputs) {
    }

    public static void consumeUserData(long timeUs, Object data, Object outputs) {
    }
}

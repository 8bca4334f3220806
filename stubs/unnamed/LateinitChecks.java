// Stand-in for Kotlin's lateinit access check, written from its callers.
// throwUninitialized throws UninitializedPropertyAccessException naming the property.
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public class LateinitChecks {
    public static void throwUninitialized(String name) {
        Intrinsics.throwUninitializedPropertyAccessException(name);
    }
}

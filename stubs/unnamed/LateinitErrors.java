// Stand-in for Kotlin's lateinit access check, written from its callers.
// uninitializedProperty throws UninitializedPropertyAccessException naming the property.
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class LateinitErrors {
    public static void uninitializedProperty(String name) {
        Intrinsics.throwUninitializedPropertyAccessException(name);
    }
}

// Stand-in for Kotlin's Reflection.getOrCreateKotlinClass, written from its callers: get(Class)
// is ClassRefs.of.
package unnamed;

import kotlin.reflect.KClass;

public final class KotlinClasses {
    public static KClass get(Class type) {
        return ClassRefs.of(type);
    }
}

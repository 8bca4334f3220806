// Stand-in for Kotlin's Reflection.getOrCreateKotlinClass under its short name, written from its
// callers: a(Class) is ClassRefs.of.
package unnamed;

import kotlin.reflect.KClass;

public final class wi1 {
    public static KClass a(Class type) {
        return ClassRefs.of(type);
    }
}

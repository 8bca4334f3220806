// Stand-in for Kotlin's Reflection.getOrCreateKotlinClass, written from its callers: of(Class)
// gives the Kotlin class reference (KClass) of a Java class. Every call hands on to kotlin-stdlib's
// own reference; equal classes give equal references, and JvmClassMappingKt.getJavaClass gives the
// Java class back.
package unnamed;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public class ClassRefs {
    public static KClass of(Class type) {
        return Reflection.getOrCreateKotlinClass(type);
    }
}

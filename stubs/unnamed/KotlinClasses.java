// Stand-in for Kotlin's Reflection.getOrCreateKotlinClass, written from its callers: get(Class)
// is ClassRefs.of.
package unnamed;

public final class KotlinClasses {
    public static KClassRef get(Class type) {
        return ClassRefs.of(type);
    }
}

// Stand-in for Kotlin's KClass, written from its callers: the class reference of a component
// type. ClassRefs.of makes one.
package unnamed;

public interface TypeRef extends kotlin.reflect.KClass {
}

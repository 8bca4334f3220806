// Stand-in for Kotlin's KClass, written from its callers: the class reference of a view model
// type. ClassRefs.of makes one; it is also a TypeRef.
package unnamed;

public interface KClassRef extends TypeRef {
}

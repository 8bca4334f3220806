// Stand-in for Kotlin's lateinit access check, written from its callers.
// throwUninitialized throws UninitializedPropertyAccessException naming the property.
package unnamed;

public final class InputKt extends LateinitChecks {
}

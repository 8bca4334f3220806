// Stand-in for Kotlin's KMappedMarker, written from its callers: marks an iterator of a Kotlin
// read-only collection.
package unnamed;

public interface mo0 extends kotlin.jvm.internal.markers.KMappedMarker {
}

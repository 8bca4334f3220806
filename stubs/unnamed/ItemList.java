// Stand-in for Kotlin's EnumEntries, written from its callers: the read-only list of an enum's
// constants (an enum's entries field).
package unnamed;

public interface ItemList extends kotlin.enums.EnumEntries {
}

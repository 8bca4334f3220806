// Stand-in for Kotlin's EnumEntries under its short name, written from its callers. Same type as
// ItemList.
package unnamed;

public interface y30 extends ItemList {
}

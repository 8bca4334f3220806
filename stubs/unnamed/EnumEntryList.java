// Stand-in for Kotlin's EnumEntries, written from its callers. Same type as ItemList.
package unnamed;

public interface EnumEntryList extends ItemList {
}

// Stand-in for a multimap backed by a sorted map, written from its callers: the owner that
// NavigableMapKeySet views of its keys keep as their parent.
package unnamed;

public abstract class MultiValueMap {
}

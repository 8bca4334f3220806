/*
 * Navigable key set view over a NavigableMap that belongs to a MultiValueMap parent. Point lookups
 * delegate to the map's key methods. Range and descending views wrap the matching sub-map in a new
 * instance with the same parent, so they stay live views. Polling removes keys through an
 * iterator.
 */
package unnamed;

import java.util.Iterator;
import java.util.NavigableMap;
import java.util.NavigableSet;
import java.util.SortedMap;
import java.util.SortedSet;

public final class NavigableMapKeySet extends SortedKeySet implements NavigableSet {
   public final MultiValueMap parent;

   public NavigableMapKeySet(MultiValueMap parent, NavigableMap map) {
      super(parent, map);
      this.parent = parent;
   }

   @Override
   public final NavigableMap sortedMap() {
      // The cast holds because the only constructor accepts a NavigableMap and every derived view
      // passes one.
      return (NavigableMap)(SortedMap)this.map;
   }

   @Override
   public final Object ceiling(Object key) {
      return this.sortedMap().ceilingKey(key);
   }

   @Override
   public final Iterator descendingIterator() {
      return this.descendingSet().iterator();
   }

   @Override
   public final NavigableSet descendingSet() {
      MultiValueMap parent = this.parent;
      // descendingMap is a reversed view, so the new set iterates from the largest key to the
      // smallest while sharing the same map and parent.
      NavigableMap map = this.sortedMap().descendingMap();
      return new NavigableMapKeySet(parent, map);
   }

   @Override
   public final Object floor(Object key) {
      return this.sortedMap().floorKey(key);
   }

   @Override
   public final NavigableSet headSet(Object toKey, boolean inclusive) {
      MultiValueMap parent = this.parent;
      NavigableMap map = this.sortedMap().headMap(toKey, inclusive);
      return new NavigableMapKeySet(parent, map);
   }

   @Override
   public final SortedSet headSet(Object toKey) {
      // The single-argument forms use the SortedSet defaults. headSet excludes toKey, subSet
      // includes fromKey and excludes toKey, and tailSet includes fromKey.
      return this.headSet(toKey, false);
   }

   @Override
   public final Object higher(Object key) {
      return this.sortedMap().higherKey(key);
   }

   @Override
   public final Object lower(Object key) {
      return this.sortedMap().lowerKey(key);
   }

   @Override
   public final Object pollFirst() {
      // Removal goes through the iterator's remove, so the key leaves the set by whatever path
      // KeyIterator.remove takes.
      KeyIterator iterator = (KeyIterator)this.iterator();
      if (iterator.hasNext()) {
         Object key = iterator.next();
         iterator.remove();
         return key;
      } else {
         // An empty set gives null instead of throwing, as NavigableSet requires.
         return null;
      }
   }

   @Override
   public final Object pollLast() {
      // The iterator comes from a descending view over the same map. Its first key is therefore
      // the largest, and removing it removes that key from this set.
      Iterator iterator = this.descendingIterator();
      if (iterator.hasNext()) {
         Object key = iterator.next();
         iterator.remove();
         return key;
      } else {
         return null;
      }
   }

   @Override
   public final NavigableSet subSet(
      Object fromKey, boolean fromInclusive, Object toKey, boolean toInclusive
   ) {
      MultiValueMap parent = this.parent;
      NavigableMap map = this.sortedMap().subMap(fromKey, fromInclusive, toKey, toInclusive);
      return new NavigableMapKeySet(parent, map);
   }

   @Override
   public final SortedSet subSet(Object fromKey, Object toKey) {
      return this.subSet(fromKey, true, toKey, false);
   }

   @Override
   public final NavigableSet tailSet(Object fromKey, boolean inclusive) {
      MultiValueMap parent = this.parent;
      NavigableMap map = this.sortedMap().tailMap(fromKey, inclusive);
      return new NavigableMapKeySet(parent, map);
   }

   @Override
   public final SortedSet tailSet(Object fromKey) {
      return this.tailSet(fromKey, true);
   }
}

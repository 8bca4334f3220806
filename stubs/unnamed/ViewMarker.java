// Stand-in for a view type the view-tree matchers test for, written from its callers.
/*
 * Views that implement it are the ones markerCheck matches.
 */
package unnamed;

public interface ViewMarker {
}

// Stand-in for the DASH ranged uri, written from its callers.
// A DASH segment uri with its byte range.
package unnamed;

public final class jg1 {
}

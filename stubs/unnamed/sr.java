// Stand-in for the source object SourceSpan keeps a range of, written from its callers.
package unnamed;

public class sr {
}

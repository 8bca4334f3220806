// Stand-in for the HTTP route database, written from its callers.
// Routes that failed recently, avoided by route selection.
package unnamed;

public final class ih0 {
}

// Stand-in for the upstream a subscriber is attached to, written from its callers.
package unnamed;

public class Upstream {
}

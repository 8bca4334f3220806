// Stand-in for the listener handed to the forwarding audio sink wrapper, written from its callers.
package unnamed;

public interface i91 {
}

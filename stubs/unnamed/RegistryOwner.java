// Stand-in for the saved-state registry owner that a view lifecycle owner is, written from its
// callers.
package unnamed;

public interface RegistryOwner extends mp0 {
}

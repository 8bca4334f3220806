// Stand-in for the saved-state owner a view lifecycle owner is, written from its callers.
package unnamed;

public interface RegistryOwner extends mp0 {
}

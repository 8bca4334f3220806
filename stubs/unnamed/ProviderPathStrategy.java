// SKELETON
package unnamed;

public interface ProviderPathStrategy  {

}

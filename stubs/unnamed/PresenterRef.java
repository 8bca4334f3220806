// SKELETON
package unnamed;

public interface PresenterRef  {

}

// SKELETON
package unnamed;

public class MenuCallbackRelay  {

}

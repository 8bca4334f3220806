// SKELETON
package unnamed;

public class AppMenu  {

}

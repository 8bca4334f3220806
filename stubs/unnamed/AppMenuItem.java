// SKELETON
package unnamed;

public class AppMenuItem  {

}

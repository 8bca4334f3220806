// SKELETON
package unnamed;

public class ThemeHelper  {

}

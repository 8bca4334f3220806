// SKELETON
package unnamed;

public class Insets  {

}

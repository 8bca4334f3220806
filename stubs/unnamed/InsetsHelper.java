// SKELETON
package unnamed;

public class InsetsHelper  {

}

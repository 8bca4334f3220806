// SKELETON
package unnamed;

public class fa2  {

}

// SKELETON
package unnamed;

public class ia2  {

}

// SKELETON
package unnamed;

public class ha2  {

}

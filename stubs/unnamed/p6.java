// SKELETON
package unnamed;

public class p6  {

}

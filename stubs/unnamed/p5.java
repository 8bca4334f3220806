// SKELETON
package unnamed;

public class p5  {

}

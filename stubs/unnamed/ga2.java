// SKELETON
package unnamed;

public class ga2  {

}

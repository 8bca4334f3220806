// SKELETON
package unnamed;

public class v1  {

}

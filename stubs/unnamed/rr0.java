// SKELETON
package unnamed;

public class rr0  {

}

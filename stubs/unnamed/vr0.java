// SKELETON
package unnamed;

public class vr0  {

}

// SKELETON
package unnamed;

public class WrapperDrawableImpl  {

}

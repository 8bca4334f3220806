// SKELETON
package unnamed;

public class TypefaceApplier  {

}

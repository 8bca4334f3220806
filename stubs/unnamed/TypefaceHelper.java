// SKELETON
package unnamed;

public class TypefaceHelper  {

}

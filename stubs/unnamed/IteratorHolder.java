// SKELETON
package unnamed;

public class IteratorHolder  {

}

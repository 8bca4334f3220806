// SKELETON
package unnamed;

public class CascadingEntry  {

}

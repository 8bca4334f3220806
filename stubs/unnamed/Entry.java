// SKELETON
package unnamed;

public class Entry  {

}

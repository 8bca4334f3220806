// SKELETON
package unnamed;

public class SeekBarHelper  {

}

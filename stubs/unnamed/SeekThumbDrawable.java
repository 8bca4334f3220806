// SKELETON
package unnamed;

public class SeekThumbDrawable  {

}

// SKELETON
package unnamed;

public class ThumbDrawableView  {

}

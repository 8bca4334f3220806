// SKELETON
package unnamed;

public class LoadingDrawable  {

}

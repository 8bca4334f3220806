// SKELETON
package unnamed;

public class CascadingPopup  {

}

// SKELETON
package unnamed;

public class ViewCompatState  {

}

// SKELETON
package unnamed;

public class ActionController  {

}

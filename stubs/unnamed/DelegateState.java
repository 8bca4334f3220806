// SKELETON
package unnamed;

public class DelegateState  {

}

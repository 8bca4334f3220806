// SKELETON
package unnamed;

public class CallbackHolder  {

}

// SKELETON
package unnamed;

public class CallbackValue  {

}

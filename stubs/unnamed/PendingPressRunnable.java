// SKELETON
package unnamed;

public class PendingPressRunnable  {

}

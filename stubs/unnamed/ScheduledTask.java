// SKELETON
package unnamed;

public class ScheduledTask  {

}

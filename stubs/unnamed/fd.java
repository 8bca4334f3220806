// SKELETON
package unnamed;

public class fd  {

}

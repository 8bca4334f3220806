// SKELETON
package unnamed;

public class DialogController  {

}

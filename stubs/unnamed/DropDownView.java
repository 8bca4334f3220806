// SKELETON
package unnamed;

public class DropDownView  {

}

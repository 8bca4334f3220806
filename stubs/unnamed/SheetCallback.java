// SKELETON
package unnamed;

public class SheetCallback  {

}

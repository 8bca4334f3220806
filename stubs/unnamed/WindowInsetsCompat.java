// SKELETON
package unnamed;

public class WindowInsetsCompat  {

}

// SKELETON
package unnamed;

public class PlatformContentBuilder  {

}

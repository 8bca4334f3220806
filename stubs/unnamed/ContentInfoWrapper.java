// SKELETON
package unnamed;

public class ContentInfoWrapper  {

}

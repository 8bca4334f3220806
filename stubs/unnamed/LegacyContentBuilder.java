// SKELETON
package unnamed;

public class LegacyContentBuilder  {

}

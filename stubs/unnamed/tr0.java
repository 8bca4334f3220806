// SKELETON
package unnamed;

public interface tr0  {

}

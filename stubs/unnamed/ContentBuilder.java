// SKELETON
package unnamed;

public interface ContentBuilder  {

}

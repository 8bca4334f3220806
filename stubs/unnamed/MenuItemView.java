// SKELETON
package unnamed;

public interface MenuItemView  {

}

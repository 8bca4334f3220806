// SKELETON
package unnamed;

public interface PopupPanel  {

}

// SKELETON
package unnamed;

public class EmojiCompatHolder  {

}

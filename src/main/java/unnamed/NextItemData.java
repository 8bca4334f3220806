/*
 * The next playlist entry the player's next-item panel shows (PlayerFragment.showNextItem).
 */
package unnamed;

public final class NextItemData {
}

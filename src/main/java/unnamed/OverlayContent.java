/*
 * Content the player's controls overlay shows in its info area (PlayerOverlayController's
 * showContent).
 */
package unnamed;

public final class OverlayContent {
}

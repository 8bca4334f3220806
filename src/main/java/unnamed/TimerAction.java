/*
 * What the player's auto-hide timer does when it fires: CONTROLS hides the controls, SETTINGS
 * closes the settings panel.
 */
package unnamed;

public enum TimerAction {
    CONTROLS, SETTINGS
}

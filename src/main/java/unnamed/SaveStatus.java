/*
 * State of the error report being saved for the player's error screen.
 */
package unnamed;

public enum SaveStatus {
    SAVING
}

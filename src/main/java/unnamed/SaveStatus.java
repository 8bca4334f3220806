/*
 * State of the error report being saved for the player's error screen: SAVING while it is
 * written, SAVED once it has an id.
 */
package unnamed;

public enum SaveStatus {
    SAVING, SAVED
}

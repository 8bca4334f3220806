/*
 * The update reminder dialog's choices: remind at the next check, in one day, or never for this
 * version.
 */
package unnamed;

public enum ReminderOption {
    NEXT_CHECK,
    TOMORROW,
    NEVER
}

/*
 * Single-method interface turning one long time in milliseconds into another.
 */
package unnamed;

/** Maps one time value to another. */
public interface TimeFunction {

    long map(long internalPlayerTimeMs);
}

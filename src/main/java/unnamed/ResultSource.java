/*
 * Declares one accessor that hands a ResultValue to its caller.
 */
package unnamed;

public interface ResultSource { ResultValue getResult(); }

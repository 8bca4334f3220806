// Stand-in for the container parsing exception, written from its callers.
// The parsing exception as the sample table reader names it.
package unnamed;

public final class s71 extends ParserException {
    public s71(String message, Throwable cause) {
        super(message, cause);
    }
}

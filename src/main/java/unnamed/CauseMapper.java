/*
 * The debug logger's error-chain lambdas (DispatchFunction kinds 11 and 12).
 */
package unnamed;

public final class CauseMapper extends DispatchFunction {
    public CauseMapper(byte kind) {
        super(kind);
    }
}

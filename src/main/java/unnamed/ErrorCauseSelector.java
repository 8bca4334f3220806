/*
 * The error screen's cause-chain lambda (DispatchFunction kind 14).
 */
package unnamed;

public final class ErrorCauseSelector extends DispatchFunction {
    public ErrorCauseSelector(byte kind) {
        super(kind);
    }
}

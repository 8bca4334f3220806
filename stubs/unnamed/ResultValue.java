// Stand-in for the media3 SessionResult, written from its callers.
/* resultCode 0 is success. */
package unnamed;

public class ResultValue {
    public final int resultCode;

    public ResultValue(int resultCode) {
        this.resultCode = resultCode;
    }
}

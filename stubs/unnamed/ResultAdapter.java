// Stand-in for the media3 session result sent to a controller, written from its callers.
package unnamed;

public final class ResultAdapter extends ResultValue {
    public ResultAdapter(int resultCode) {
        super(resultCode);
    }
}

/*
 * Predicate over an error's cause chain keeping the HTTP response-code errors (tj0), for the
 * playback statistics' last HTTP status.
 */
package unnamed;

public final class ResponseCodeErrorFilter implements Mapper {
    public static final ResponseCodeErrorFilter INSTANCE = new ResponseCodeErrorFilter();

    @Override
    public final Object invoke(Object value) {
        return value instanceof tj0;
    }
}

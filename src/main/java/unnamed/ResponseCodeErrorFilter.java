/*
 * Predicate over an error's cause chain keeping the HTTP response-code errors (tj0), for the
 * playback statistics' last HTTP status.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ResponseCodeErrorFilter implements Function1 {
    public static final ResponseCodeErrorFilter INSTANCE = new ResponseCodeErrorFilter();

    @Override
    public final Object invoke(Object value) {
        return value instanceof tj0;
    }
}

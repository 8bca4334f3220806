/*
 * Predicates over an error's cause chain: HTTP_ERROR keeps the HTTP status errors of the data
 * sources (HttpErrorInfo).
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ErrorPredicates implements Function1 {
    public static final ErrorPredicates HTTP_ERROR = new ErrorPredicates();

    @Override
    public final Object invoke(Object value) {
        return value instanceof HttpErrorInfo;
    }
}

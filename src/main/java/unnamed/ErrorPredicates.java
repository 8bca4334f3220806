/*
 * Predicates over an error's cause chain: HTTP_ERROR keeps the HTTP status errors of the data
 * sources (HttpErrorInfo).
 */
package unnamed;

public final class ErrorPredicates implements Mapper {
    public static final ErrorPredicates HTTP_ERROR = new ErrorPredicates();

    @Override
    public final Object invoke(Object value) {
        return value instanceof HttpErrorInfo;
    }
}

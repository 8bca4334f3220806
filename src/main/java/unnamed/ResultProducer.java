/*
 * Produces a Parser from a request input and config, and exposes a Parser result.
 */
package unnamed;

public interface ResultProducer {
    Parser produce(RequestInput requestInput, RequestConfig requestConfig);

    Parser getResult();
}

/*
 * Where error reports are delivered: the HTTP client to send them with and the endpoint URL
 * (set from the run's configuration; the recovered code does not contain it).
 */
package unnamed;

public final class ErrorReport {
    public k61 client;
    public String endpoint;
}

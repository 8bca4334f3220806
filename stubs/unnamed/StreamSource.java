// Stand-in for the source side of PipeBuffer, written from its callers.
package unnamed;

public class StreamSource {
}

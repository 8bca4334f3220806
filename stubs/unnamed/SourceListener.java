// Stand-in for the audio renderer event listener the component listener implements, written from its callers.
package unnamed;

public interface SourceListener {
}

// Stand-in for the media3 AudioSink taken by audio renderer constructors, written from its callers.
package unnamed;

public interface oc {
}

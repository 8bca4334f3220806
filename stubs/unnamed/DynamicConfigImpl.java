// Stand-in for the audio renderer event listener held by the renderer event dispatcher, written from its callers.
package unnamed;

public interface DynamicConfigImpl {
}

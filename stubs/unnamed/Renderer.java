// Stand-in for TODO, written from its callers.
package unnamed;

public abstract class Renderer {
}

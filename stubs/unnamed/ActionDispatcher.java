// Stand-in for the media period loading callback, written from its callers.
// Asked to continue loading a media period.
package unnamed;

public interface ActionDispatcher {
    void dispatch(ActionTarget target);
}

// Stand-in for the AndroidX LifecycleOwner, written from its callers.
// Activities, fragments and view lifecycle owners hand out their lifecycle through it.
package unnamed;

public interface LifecycleOwner extends LifecycleSource {
    LifecycleRegistry getLifecycle();
}

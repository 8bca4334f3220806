// Stand-in for a UI helper whose step f runs from a posted runnable, written from its callers.
/*
 * f is the step the posted DispatchRunnable (kind 9) runs.
 */
package unnamed;

public abstract class lr0 {
    public abstract void f();
}

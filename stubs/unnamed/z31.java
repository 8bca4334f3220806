// Stand-in for the shrunk name of MutableLiveData, written from its callers.
// d() reads the value, h(v) sets it, f(v) posts it from any thread, e(owner, observer)
// observes it.
package unnamed;

public class z31 extends LiveState<Object> {
    public z31() {
    }

    public z31(Object initial) {
        super(initial);
    }

    public final Object d() {
        return getValue();
    }

    public final void h(Object newValue) {
        setValue(newValue);
    }

    public final void f(Object newValue) {
        postValue(newValue);
    }

    public final void e(LifecycleOwner owner, LiveStateObserver observer) {
        observe(owner, observer);
    }
}

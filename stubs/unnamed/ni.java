// Stand-in for the kotlinx cancellable continuation (CancellableContinuationImpl), written from its
// callers; r detaches it from its parent job.
package unnamed;

public class ni extends CancellableCont {

    public ni(kotlin.coroutines.Continuation<Object> delegate, int mode) {
        super(mode, delegate);
    }

    public final void r() {
        impl.detachChild$kotlinx_coroutines_core();
    }
}

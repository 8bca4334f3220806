/*
 * Continuation base that keeps a Scheduler registry, by default the one of the wrapped
 * continuation. On release, it waits until the owner's state field no longer holds qo.o. It then
 * calls r on that state if it is an ni, and finally overwrites ownerRef with wm.n.
 */
package unnamed;

import sun.misc.Unsafe;

public abstract class ContextHolder extends fe {
    public transient eq ownerRef;
    public final Scheduler registry;

    public ContextHolder(eq continuation) {
        // A null continuation leaves the registry null, and getRegistry then throws a
        // NullPointerException through getClass.
        this(continuation, continuation != null ? continuation.getRegistry() : null);
    }

    @Override
    public Scheduler getRegistry() {
        Scheduler scheduler = this.registry;
        scheduler.getClass();
        return scheduler;
    }

    @Override
    public final void releaseOwner() {
        eq owner = this.ownerRef;
        // A null owner, or one that is this object, skips the detach step but still gets its
        // reference replaced below.
        if (owner != null && owner != this) {
            jq element = getRegistry().get(b20.p);
            element.getClass();
            oq interceptor = (oq) element;
            qz dispatched = (qz) owner;
            // Waits while the reusable continuation is claimed, then detaches it
            Unsafe unsafe;
            long offset;
            // Spins on a volatile read at offset qz.t; the state is read again after the loop, so
            // the checked value and the used value come from separate reads.
            do {
                unsafe = r9.a;
                offset = qz.t;
            } while (unsafe.getObjectVolatile(dispatched, offset) == qo.o);
            Object state = unsafe.getObjectVolatile(dispatched, offset);
            ni reusable;
            if (state instanceof ni) {
                reusable = (ni) state;
            } else {
                reusable = null;
            }
            if (reusable != null) {
                reusable.r();
            }
        }
        this.ownerRef = wm.n;
    }

    public ContextHolder(eq continuation, Scheduler scheduler) {
        super(continuation);
        this.registry = scheduler;
    }
}

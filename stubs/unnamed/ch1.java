// Stand-in for the AndroidX whenStateAtLeast block, written from its callers.
// The lifecycle (op0) is kept; the block runs in the caller's coroutine.
package unnamed;

public final class ch1 implements od0 {
    public final op0 lifecycle;
    public final Object scope;
    public final od0 block;

    public ch1(op0 lifecycle, Object scope, od0 block, Object completion) {
        this.lifecycle = lifecycle;
        this.scope = scope;
        this.block = block;
    }

    @Override
    public final Object h(Object scope, Object completion) {
        return this.block.h(scope, completion);
    }
}

// Stand-in for the AndroidX registry's lifecycle container, written from its callers: a key's
// lifecycle (a) and the observers added to it for that key (b).
package unnamed;

import java.util.ArrayList;

public final class q3 {
    public final op0 a;
    public final ArrayList<LifecycleObserver> b = new ArrayList<>();

    public q3(op0 lifecycle) {
        this.a = lifecycle;
    }
}

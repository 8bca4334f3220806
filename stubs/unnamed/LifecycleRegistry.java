// Stand-in for the AndroidX LifecycleRegistry, written from its callers.
// Holds the state of one owner and walks every observer through the events between its own state
// and the owner's, upwards in the order they were added and downwards in reverse. It also keeps
// the owner's coroutine scope, cancelled when the lifecycle is destroyed.
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.concurrent.CancellationException;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.SupervisorKt;

/**
 * Nothing here checks the calling thread, unlike the AndroidX LifecycleRegistry made through its
 * public constructor, which throws IllegalStateException when its methods run off the main thread.
 */
public class LifecycleRegistry extends AppLifecycle {
    public final LifecycleOwner owner;
    public LifecycleState state = LifecycleState.INITIALIZED;
    public final LinkedHashMap<LifecycleObserver, LifecycleState> observers = new LinkedHashMap<>();
    public CoroutineScope scope;

    public LifecycleRegistry(LifecycleOwner owner) {
        this.owner = owner;
    }

    @Override
    public final LifecycleState getCurrentState() {
        return this.state;
    }

    public final void a(LifecycleObserver observer) {
        addObserver(observer);
    }

    @Override
    public final void addObserver(LifecycleObserver observer) {
        if (this.observers.containsKey(observer)) {
            return;
        }
        this.observers.put(observer, this.state == LifecycleState.DESTROYED ? LifecycleState.DESTROYED : LifecycleState.INITIALIZED);
        sync();
    }

    @Override
    public final void removeObserver(LifecycleObserver observer) {
        this.observers.remove(observer);
    }

    public final void handleEvent(LifecycleEvent event) {
        moveTo(event.target());
    }

    /**
     * Any jump is accepted here, including INITIALIZED straight to DESTROYED, which AndroidX
     * rejects with an IllegalStateException.
     */
    public final void moveTo(LifecycleState next) {
        if (this.state == next) {
            return;
        }
        this.state = next;
        onStateSet(next);
        sync();
        if (next == LifecycleState.DESTROYED) {
            if (this.scope != null) {
                CoroutineScopeKt.cancel(this.scope, (CancellationException) null);
            }
            this.observers.clear();
        }
    }

    public void onStateSet(LifecycleState state) {
    }

    // The owner's lifecycle scope: main-thread work under a supervisor job that ends with the
    // lifecycle.
    public final synchronized CoroutineScope coroutineScope() {
        if (this.scope == null) {
            this.scope = CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(rs0.a.q));
            if (this.state == LifecycleState.DESTROYED) {
                CoroutineScopeKt.cancel(this.scope, (CancellationException) null);
            }
        }
        return this.scope;
    }

    private void sync() {
        ArrayList<LifecycleObserver> order = new ArrayList<>(this.observers.keySet());
        for (LifecycleObserver observer : order) {
            LifecycleState at;
            while ((at = this.observers.get(observer)) != null && at.compareTo(this.state) < 0) {
                LifecycleEvent event = LifecycleEvent.upFrom(at);
                if (event == null) {
                    break;
                }
                this.observers.put(observer, event.target());
                dispatch(observer, event);
            }
        }
        for (int i = order.size() - 1; i >= 0; i--) {
            LifecycleObserver observer = order.get(i);
            LifecycleState at;
            while ((at = this.observers.get(observer)) != null && at.compareTo(this.state) > 0) {
                LifecycleEvent event = LifecycleEvent.downFrom(at);
                if (event == null) {
                    this.observers.put(observer, this.state);
                    break;
                }
                this.observers.put(observer, event.target());
                dispatch(observer, event);
            }
        }
    }

    private void dispatch(LifecycleObserver observer, LifecycleEvent event) {
        // An observer that is a LifecycleListener gets only onStateChanged in this stub. AndroidX
        // first calls the DefaultLifecycleObserver method on an observer that implements both,
        // then onStateChanged.
        if (observer instanceof LifecycleListener) {
            ((LifecycleListener) observer).onStateChanged(this.owner, event);
            return;
        }
        switch (event) {
            case ON_CREATE:
                observer.onCreate(this.owner);
                break;
            case ON_START:
                observer.onStart(this.owner);
                break;
            case ON_RESUME:
                observer.onResume(this.owner);
                break;
            case ON_PAUSE:
                observer.onPause(this.owner);
                break;
            case ON_STOP:
                observer.onStop(this.owner);
                break;
            default:
                observer.onDestroy(this.owner);
                break;
        }
    }
}

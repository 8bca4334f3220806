// Stand-in for the AndroidX LiveData/MutableLiveData, written from its callers.
// An observable value: observers bound to a lifecycle get each new value while their owner is at
// least STARTED (and the latest one when they become active); they are dropped when it is
// destroyed. setValue runs on the main thread, postValue from any thread.
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public class LiveState<T> {
    public static final Object k = new Object();
    public final Object a = new Object();
    public volatile Object f = k;
    public volatile Object stored;
    public int version = -1;
    public final LinkedHashMap<LiveStateObserver, Binding> bindings = new LinkedHashMap<>();
    public int activeCount;

    public LiveState() {
        this.stored = k;
    }

    public LiveState(T initial) {
        this.stored = initial;
        this.version = 0;
    }

    @SuppressWarnings("unchecked")
    public final T getValue() {
        Object current = this.stored;
        return current == k ? null : (T) current;
    }

    public final T getCurrentValue() {
        return getValue();
    }

    /**
     * This stub has no main-thread check, whereas AndroidX LiveData.setValue throws
     * IllegalStateException when called from a background thread.
     */
    public void setValue(T newValue) {
        this.version++;
        this.stored = newValue;
        for (Binding binding : new ArrayList<>(this.bindings.values())) {
            binding.deliver();
        }
    }

    public final void set(T newValue) {
        setValue(newValue);
    }

    @SuppressWarnings("unchecked")
    public void postValue(T newValue) {
        boolean post;
        synchronized (this.a) {
            post = this.f == k;
            this.f = newValue;
        }
        if (post) {
            new Handler(Looper.getMainLooper()).post(() -> {
                Object pending;
                synchronized (this.a) {
                    pending = this.f;
                    this.f = k;
                }
                setValue((T) pending);
            });
        }
    }

    public final void observe(LifecycleOwner owner, LiveStateObserver observer) {
        LifecycleRegistry lifecycle = owner.getLifecycle();
        // An observer already bound to a different owner is silently ignored here. AndroidX throws
        // IllegalArgumentException when the same observer is added with a different lifecycle.
        if (lifecycle.getCurrentState() == LifecycleState.DESTROYED || this.bindings.containsKey(observer)) {
            return;
        }
        Binding binding = new Binding(this, observer, lifecycle);
        this.bindings.put(observer, binding);
        lifecycle.addObserver(binding);
    }

    public final void observeForever(LiveStateObserver observer) {
        // This returns quietly even when the observer is already bound to a lifecycle, where
        // AndroidX throws IllegalArgumentException.
        if (this.bindings.containsKey(observer)) {
            return;
        }
        Binding binding = new Binding(this, observer, null);
        this.bindings.put(observer, binding);
        binding.setActive(true);
    }

    public final void removeObserver(LiveStateObserver observer) {
        Binding binding = this.bindings.remove(observer);
        if (binding != null) {
            if (binding.lifecycle != null) {
                binding.lifecycle.removeObserver(binding);
            }
            binding.setActive(false);
        }
    }

    public void onActive() {
    }

    public void onInactive() {
    }

    // One observer and the lifecycle it is bound to (none for observeForever).
    public static final class Binding implements LifecycleListener {
        public final LiveState data;
        public final LiveStateObserver observer;
        public final LifecycleRegistry lifecycle;
        public boolean active;
        public int lastVersion = -1;

        public Binding(LiveState data, LiveStateObserver observer, LifecycleRegistry lifecycle) {
            this.data = data;
            this.observer = observer;
            this.lifecycle = lifecycle;
        }

        @Override
        public final void onStateChanged(LifecycleSource source, LifecycleEvent event) {
            if (this.lifecycle.getCurrentState() == LifecycleState.DESTROYED) {
                this.data.removeObserver(this.observer);
                return;
            }
            setActive(this.lifecycle.getCurrentState().compareTo(LifecycleState.STARTED) >= 0);
        }

        public final void setActive(boolean nowActive) {
            if (nowActive == this.active) {
                return;
            }
            this.active = nowActive;
            this.data.activeCount += nowActive ? 1 : -1;
            if (nowActive && this.data.activeCount == 1) {
                this.data.onActive();
            } else if (!nowActive && this.data.activeCount == 0) {
                this.data.onInactive();
            }
            if (nowActive) {
                deliver();
            }
        }

        public final void deliver() {
            if (!this.active || this.lastVersion >= this.data.version || this.data.stored == k) {
                return;
            }
            this.lastVersion = this.data.version;
            this.observer.onChanged(this.data.stored);
        }
    }
}

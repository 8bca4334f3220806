// Stand-in for the AndroidX FragmentManager, written from its callers.
// Keeps the added fragments and moves each to the manager's state v (-1 none, 1 created, 4 views
// made, 5 started, 7 resumed). Transactions (sd) are queued by B and run by A, also posted to the
// main thread; D finds the fragment in a container. H and I mark state saved and stopped, O is the
// manager's store (O.g: state saved). save()/V(Bundle) write and rebuild the fragments across
// recreation.
package unnamed;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

public final class tb0 {
    public static final String SAVED_KEY = "fragments";
    public fb0 hostCallbacks;
    public final BaseFragment parent;
    public int v = -1;
    public boolean H;
    public boolean I;
    public final ViewModelStore O = new ViewModelStore();
    public final ArrayList<BaseFragment> added = new ArrayList<>();
    public final ArrayList<sd> pending = new ArrayList<>();
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final DispatchRunnable execTask = new DispatchRunnable(this, (byte) 7);
    public boolean executing;

    public tb0(fb0 hostCallbacks, BaseFragment parent) {
        this.hostCallbacks = hostCallbacks;
        this.parent = parent;
    }

    public final void B(sd transaction, boolean allowStateLoss) {
        if (!allowStateLoss && (this.H || this.I)) {
            throw new IllegalStateException("Can not perform this action after onSaveInstanceState");
        }
        this.pending.add(transaction);
        this.handler.removeCallbacks(this.execTask);
        this.handler.post(this.execTask);
    }

    public final void A(boolean allowStateLoss) {
        // A reentrant call returns silently here, while AndroidX throws IllegalStateException when
        // it is already executing transactions.
        if (this.executing) {
            return;
        }
        this.executing = true;
        try {
            while (!this.pending.isEmpty()) {
                ArrayList<sd> batch = new ArrayList<>(this.pending);
                this.pending.clear();
                // Ops are applied with no back stack: sd.g is never read, whereas AndroidX records
                // back-stack transactions so popBackStack can reverse them.
                for (sd transaction : batch) {
                    for (Object item : transaction.ops) {
                        apply((ComponentRecord) item);
                    }
                }
            }
        } finally {
            this.executing = false;
        }
        moveAll();
    }

    // Op commands: 1 add, 2 replace (removes what else is in the container), 3 remove.
    private void apply(ComponentRecord op) {
        BaseFragment fragment = op.owner;
        switch (op.id) {
            case 2:
                for (BaseFragment other : new ArrayList<>(this.added)) {
                    if (other != fragment && other.containerId == fragment.containerId) {
                        remove(other);
                    }
                }
                // fall through
            case 1:
                if (!this.added.contains(fragment)) {
                    fragment.manager = this;
                    this.added.add(fragment);
                }
                break;
            case 3:
                remove(fragment);
                break;
            default:
                break;
        }
    }

    private void remove(BaseFragment fragment) {
        this.added.remove(fragment);
        fragment.moveToState(-1);
    }

    public final db0 D(int id) {
        for (int i = this.added.size() - 1; i >= 0; i--) {
            BaseFragment fragment = this.added.get(i);
            if (fragment.containerId == id) {
                return fragment;
            }
        }
        return null;
    }

    public final void v(int state) {
        this.v = state;
        this.O.g = this.H;
        moveAll();
    }

    private void moveAll() {
        for (BaseFragment fragment : new ArrayList<>(this.added)) {
            fragment.moveToState(this.v);
        }
    }

    public final ViewGroup container(int id) {
        if (id == 0) {
            return null;
        }
        View view = this.parent != null ? this.parent.view.findViewById(id) : this.hostCallbacks.activity.findViewById(id);
        if (!(view instanceof ViewGroup)) {
            throw new IllegalArgumentException("No view found for id 0x" + Integer.toHexString(id) + " for a fragment");
        }
        return (ViewGroup) view;
    }

    public final Bundle save() {
        ArrayList<Bundle> list = new ArrayList<>();
        for (BaseFragment fragment : this.added) {
            list.add(fragment.saveState());
        }
        Bundle state = new Bundle();
        state.putParcelableArrayList("fragments", list);
        return state;
    }

    public final void V(Bundle state) {
        ArrayList<Bundle> list = state.getParcelableArrayList("fragments");
        if (list == null) {
            return;
        }
        for (Bundle saved : list) {
            BaseFragment fragment = BaseFragment.restore(saved);
            fragment.manager = this;
            this.added.add(fragment);
        }
    }
}

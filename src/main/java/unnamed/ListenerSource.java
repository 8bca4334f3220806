/*
 * Keeps the transfer listeners of a data source and calls all of them for each event, passing
 * itself each time. setValue stores the value and calls c; notifyListeners calls a with a byte
 * count; release calls b and then clears the value; notifyValueUpdated calls d and stores nothing.
 * The flag given to the constructor goes with every call except d. Listeners are only ever added
 * here, each one once.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;
import java.util.Objects;

/** Base class for data sources that keep a list of transfer listeners. */
public abstract class ListenerSource implements ts {

    public final boolean flag;
    public final ArrayList listeners;

    /**
     * Raised together with each add in o, so loops can stop at it instead of asking the list for
     * its size.
     */
    public int listenerCount;
    public at currentValue;

    public ListenerSource(boolean isNetwork) {
        this.flag = isNetwork;
        listeners = new ArrayList<>(1);
    }

    @Override
    public final void o(m12 transferListener) {
        Objects.requireNonNull(transferListener);
        // A listener that is already in the list, as judged by contains, is ignored and does not
        // raise the count.
        if (!listeners.contains(transferListener)) {
            listeners.add(transferListener);
            listenerCount++;
        }
    }

    /** Returns an empty map by default. */
    @Override
    public Map f() {
        return Collections.EMPTY_MAP;
    }

    // Internal methods.

    /**
     * Notifies the listeners that {@code bytesTransferred} bytes have been transferred.
     *
     * @param bytesTransferred The number of bytes transferred.
     */
    public final void notifyListeners(int bytesTransferred) {
        at dataSource = this.currentValue;
        String ignored = t42.a;
        int index = 0;
        while(index < this.listenerCount) {
            ((m12)this.listeners.get(index)).a(this, dataSource, this.flag, bytesTransferred);
            ++index;
        }
    }

    /**
     * Notifies the listeners that the current transfer has ended and clears it.
     */
    public final void release() {
        // Listeners receive the value before it is cleared; afterwards notifyListeners passes null
        // until setValue is called again.
        at dataSource = this.currentValue;
        String ignored = t42.a;
        int index = 0;
        while(index < this.listenerCount) {
            ((m12)this.listeners.get(index)).b(this, dataSource, this.flag);
            ++index;
        }
        this.currentValue = null;
    }

    /**
     * Passes {@code newValue} to the listeners without storing it.
     */
    public final void notifyValueUpdated(at newValue) {
        int index;
        int count = this.listenerCount;
        for(index = 0; index < count; ++index) {
            m12 listener = (m12)this.listeners.get(index);
            listener.d(this, newValue);
        }
    }

    /**
     * Stores {@code newValue} as the current value and notifies the listeners.
     */
    public final void setValue(at newValue) {
        int index;
        this.currentValue = newValue;
        int count = this.listenerCount;
        for(index = 0; index < count; ++index) {
            m12 listener = (m12)this.listeners.get(index);
            listener.c(this, newValue, this.flag);
        }
    }
}

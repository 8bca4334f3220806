// Stand-in for the kotlinx queued or delayed dispatcher task, written from its callers: time is
// when it is due, index its place in the task heap (-1 when not queued).
package unnamed;

public abstract class Task implements Runnable {
    public long time;
    public int index = -1;

    @Override
    public String toString() {
        return "Delayed[nanos=" + time + "]";
    }
}

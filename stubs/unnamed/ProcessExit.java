// Stand-in for the tracing library's end-of-run step, written from its callers: ends the process
// when a traced run's session can neither be closed nor shut down.
package unnamed;

public final class ProcessExit {

    public static void exit() {
        android.os.Process.killProcess(android.os.Process.myPid());
    }
}

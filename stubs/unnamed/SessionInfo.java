// Stand-in for the media session RemoteUserInfo, written from its callers.
/* Package name, pid and uid of a remote controller. */
package unnamed;

public final class SessionInfo {
    public final String packageName;
    public final int pid;
    public final int uid;

    public SessionInfo(String packageName, int pid, int uid) {
        this.packageName = packageName;
        this.pid = pid;
        this.uid = uid;
    }
}

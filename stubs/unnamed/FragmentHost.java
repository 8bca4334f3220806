// Stand-in for the AndroidX FragmentHostCallback as fragments read it, written from its callers:
// the activity the fragments live in.
package unnamed;

public class FragmentHost {
    public HostActivity activity;
    public HostActivity pendingActivity;
}

// Stand-in for the AndroidX BackStackRecord, written from its callers.
// A fragment transaction: its ops (ComponentRecord: id is the command, owner the fragment) and
// the back-stack values BackStackState copies.
package unnamed;

import java.util.ArrayList;

public class BackStackRecord {
    public final ArrayList ops = new ArrayList();
    public boolean addToBackStack;
    public int index = -1;
    public String name;
    public int breadCrumbTitleRes;
    public int breadCrumbShortTitleRes;
    public CharSequence breadCrumbTitle;
    public int breadCrumbShortTitle;
    public CharSequence breadCrumbShortTitleText;
    public ArrayList sharedElementSourceNames;
    public ArrayList sharedElementTargetNames;
    public boolean reorderingAllowed;
}

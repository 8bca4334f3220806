// Stand-in for the AndroidX AppCompatActivity base of the player screen, written from its callers.
// It adds nothing the app calls to the fragment-hosting HostActivity.
package unnamed;

public class h6 extends HostActivity {
}

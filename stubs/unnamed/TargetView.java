// Stand-in for the view an IME commits content to, written from its callers.
/*
 * A plain view; content committed to it goes through ViewCompatState.performReceiveContent.
 */
package unnamed;

import android.content.Context;
import android.view.View;

public class TargetView extends View {
    public TargetView(Context context) {
        super(context);
    }
}

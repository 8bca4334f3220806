// Stand-in for the material bottom sheet state callback, written from its callers.
/*
 * Made for an owner whose delegate is a BottomSheetBehavior, it registers itself with that
 * behaviour's callbacks.
 */
package unnamed;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class SheetCallback {
    public SheetCallback(ErrorOutbox owner, byte kind) {
        ((BottomSheetBehavior) owner.delegate).callbacks.add(this);
    }
}

// Stand-in for the material BottomSheetBehavior, written from its callers.
/*
 * A bottom sheet's behaviour: s is its drag state (2 while settling), callbacks the state
 * callbacks registered on it.
 */
package com.google.android.material.bottomsheet;

import java.util.ArrayList;

public class BottomSheetBehavior {
    public byte s;
    public final ArrayList callbacks = new ArrayList();
}

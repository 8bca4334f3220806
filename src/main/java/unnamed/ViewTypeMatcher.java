/*
 * Shared, stateless mapper instances, each choosing its behaviour from a kind byte. Kinds 0 and 3
 * test for ViewGroup; kinds 1, 2 and 4 test for TextView; kinds 5 and 6 test for ViewMarker; each
 * returns a boxed Boolean. Kind 7 casts its input to ImageRequest and returns null. Kind 8 returns
 * an ObjectIterator over a ViewGroup, or null for any other view.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import kotlin.jvm.functions.Function1;

public final class ViewTypeMatcher implements Function1 {
    public static final ViewTypeMatcher parentGroupFinder;
    public static final ViewTypeMatcher imageRequestCheck;
    public static final ViewTypeMatcher textCheckAlt;
    public static final ViewTypeMatcher textCheckThird;
    public static final ViewTypeMatcher textCheck;
    public static final ViewTypeMatcher viewGroupCheckAlt;
    public static final ViewTypeMatcher viewGroupCheck;
    public static final ViewTypeMatcher markerCheck;
    public static final ViewTypeMatcher markerCheckAlt;
    /**
     * The field names do not follow the kind numbers, so check the static block for the kind
     * behind each instance. For example, textCheckAlt is kind 2 and parentGroupFinder is kind 8.
     */
    public final byte kind;

    static {
        viewGroupCheck = new ViewTypeMatcher((byte) 0);
        textCheck = new ViewTypeMatcher((byte) 1);
        textCheckAlt = new ViewTypeMatcher((byte) 2);
        viewGroupCheckAlt = new ViewTypeMatcher((byte) 3);
        textCheckThird = new ViewTypeMatcher((byte) 4);
        markerCheck = new ViewTypeMatcher((byte) 5);
        markerCheckAlt = new ViewTypeMatcher((byte) 6);
        imageRequestCheck = new ViewTypeMatcher((byte) 7);
        parentGroupFinder = new ViewTypeMatcher((byte) 8);
    }

    public ViewTypeMatcher(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object item) {
        switch (this.kind) {
            case 0:
                return item instanceof ViewGroup;
            case 1:
                return item instanceof TextView;
            case 3:
                return item instanceof ViewGroup;
            case 4:
                return item instanceof TextView;
            case 5:
                return item instanceof ViewMarker;
            case 6:
                return item instanceof ViewMarker;
            case 7:
                // The cast throws ClassCastException for a non-null input of another type, even
                // though the result is always null.
                ImageRequest info = (ImageRequest) item;
                return null;
            // The default arm also covers any kind outside 0 to 7, and the static block only
            // creates kind 8 here. Its input must be a View.
            default:
                View view = (View) item;
                view.getClass();
                ViewGroup viewGroup;
                if (view instanceof ViewGroup) {
                    viewGroup = (ViewGroup) view;
                } else {
                    viewGroup = null;
                }
                if (viewGroup == null) {
                    return null;
                }
                // Mode 2 of ObjectIterator is used with the group as its source, and non-group
                // views yield null instead of an empty iterator.
                return new ObjectIterator(viewGroup, (byte) 2);
            case 2:
                return item instanceof TextView;
        }
    }
}

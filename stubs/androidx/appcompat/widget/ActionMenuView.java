// SKELETON
package androidx.appcompat.widget;

public class ActionMenuView extends android.widget.LinearLayout {
 public ActionMenuView(android.content.Context c, android.util.AttributeSet a){super(c,a);}
}

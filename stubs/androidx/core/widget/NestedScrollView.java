// SKELETON
package androidx.core.widget;

public class NestedScrollView extends android.widget.ScrollView {
 public NestedScrollView(android.content.Context c, android.util.AttributeSet a){super(c,a);}
}

// SKELETON
package androidx.media3.ui;

public class AspectRatioFrameLayout extends android.widget.FrameLayout {
 public AspectRatioFrameLayout(android.content.Context c, android.util.AttributeSet a){super(c,a);}
}

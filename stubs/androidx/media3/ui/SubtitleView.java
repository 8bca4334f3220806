// SKELETON
package androidx.media3.ui;

public class SubtitleView extends android.widget.FrameLayout {
 public SubtitleView(android.content.Context c, android.util.AttributeSet a){super(c,a);}
}

// SKELETON
package com.renlevan.pawplay.ui.widget;

public class OutlineTextClock extends android.widget.TextClock {
 public OutlineTextClock(android.content.Context c, android.util.AttributeSet a){super(c,a);}
}

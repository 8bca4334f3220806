// Stand-in for the AppCompat button, written from its callers.
/*
 * The player's text control buttons (play/pause, audio, subtitles): a framework Button.
 */
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

public class AppCompatButton extends Button {
    public AppCompatButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

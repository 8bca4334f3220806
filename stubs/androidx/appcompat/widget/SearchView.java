// SKELETON
package androidx.appcompat.widget;

public class SearchView extends android.widget.LinearLayout {
public static class SearchAutoComplete extends android.widget.AutoCompleteTextView { public SearchAutoComplete(android.content.Context c){super(c);} } public SearchView(android.content.Context c, android.util.AttributeSet a){super(c,a);}
}

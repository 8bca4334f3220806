// Stand-in for a content holder, written from its callers: the content an IME commits (the
// AndroidX InputContentInfoCompat handed to ContentCommitter, its ContentInfoWrapper in value)
// and the content a MappingSource binds. Nothing in this build creates one.
package unnamed;

public class Holder {
    public Object value;
}

// Stand-in for the AndroidX InputConnectionCompat.OnCommitContentListener, written from its callers.
/*
 * Gets the content an IME commits (its ContentInfoWrapper in content.value); true when taken.
 */
package unnamed;

import android.os.Bundle;

public interface ContentCommitter {
    boolean onCommitContent(Holder content, int flags, Bundle opts);
}

// Stand-in for a Function1 mapping list values with captured content and key, written from its callers.
/* Maps each value to a (key, value) pair held with the content it was bound to. */
package unnamed;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

public final class BoundMapper implements Function1 {
    public final Holder content;
    public final Object key;

    public BoundMapper(Holder content, Object key) {
        this.content = content;
        this.key = key;
    }

    @Override
    public final Object invoke(Object value) {
        return new Pair(key, value);
    }
}

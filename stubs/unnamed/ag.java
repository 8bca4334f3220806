// Stand-in for merged Kotlin statics, written from its callers: b makes a CoroutineScope from a
// context, e appends one joined element, I gives a throwable's stack trace as text.
package unnamed;

import java.io.PrintWriter;
import java.io.StringWriter;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScopeKt;

public final class ag {

    public static fe.ScopeRef b(CoroutineContext context) {
        return new fe.ScopeRef(CoroutineScopeKt.CoroutineScope(context));
    }

    @SuppressWarnings("unchecked")
    public static void e(Appendable out, Object element, Function1 transform) {
        try {
            if (transform != null) {
                out.append((CharSequence) transform.invoke(element));
            } else if (element == null || element instanceof CharSequence) {
                out.append((CharSequence) element);
            } else if (element instanceof Character) {
                out.append((Character) element);
            } else {
                out.append(element.toString());
            }
        } catch (java.io.IOException e) {
            throw new RuntimeException(e);
        }
    }

    public static String I(Throwable throwable) {
        StringWriter text = new StringWriter();
        PrintWriter writer = new PrintWriter(text);
        throwable.printStackTrace(writer);
        writer.flush();
        return text.toString();
    }
}

// Stand-in for the holder of the sun.misc.Unsafe instance used for atomic field access, written
// from its callers.
package unnamed;

import java.lang.reflect.Field;
import sun.misc.Unsafe;

public final class r9 {
    public static final Unsafe a;

    static {
        try {
            Field field = Unsafe.class.getDeclaredField("theUnsafe");
            field.setAccessible(true);
            a = (Unsafe) field.get(null);
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }
}

// Stand-in for Kotlin's collection extensions (CollectionsKt) under their short names, written
// from its callers. Each one hands on to kotlin-stdlib.
package unnamed;

import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Set;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class ul {
    // first()
    public static <T> T c0(Iterable<? extends T> items) {
        return CollectionsKt.first(items);
    }

    // first() of a set or other collection
    public static <T> T b0(Iterable<? extends T> items) {
        return CollectionsKt.first(items);
    }

    // last()
    public static <T> T i0(List<? extends T> items) {
        return CollectionsKt.last(items);
    }

    // lastOrNull()
    public static <T> T j0(List<? extends T> items) {
        return CollectionsKt.lastOrNull(items);
    }

    // getOrNull(index)
    public static <T> T e0(int index, List<? extends T> items) {
        return CollectionsKt.getOrNull(items, index);
    }

    public static <T extends Comparable<? super T>> List<T> n0(Iterable<? extends T> items) {
        return CollectionsKt.sorted(items);
    }

    public static <T> List<T> o0(Iterable<? extends T> items, Comparator<? super T> comparator) {
        return CollectionsKt.sortedWith(items, comparator);
    }

    public static <T> Set<T> u0(Iterable<? extends T> items) {
        return CollectionsKt.toSet(items);
    }

    public static <T> boolean Y(Iterable<? extends T> items, T element) {
        return CollectionsKt.contains(items, element);
    }

    public static <T> List<T> l0(Collection<? extends T> first, Iterable<? extends T> second) {
        return CollectionsKt.plus(first, second);
    }

    // joinToString(separator, prefix, postfix, transform); a null prefix or postfix is empty.
    public static String h0(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform, int mask) {
        return Lists.join(items, separator, prefix, postfix, transform, mask);
    }
}

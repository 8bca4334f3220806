package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Set;

import kotlin.collections.MapsKt;

public abstract class ArrayUtils extends AbstractList {
    /**
     * Linear scan that stops at the first match; an empty array gives false.
     */
    public static boolean containsInt(int[] array, int value) {
        int length = array.length;
        int index = 0;
        while (true) {
            if (index >= length) {
                index = -1;
                break;
            }
            if (value == array[index]) {
                break;
            }
            index++;
        }
        return index >= 0;
    }

    /**
     * A null element matches a null slot by identity. Any other element is compared against each
     * slot with its own equals, so the element's equals decides.
     */
    public static boolean containsElement(Object[] array, Object element) {
        array.getClass();
        int i = 0;
        if (element == null) {
            int length = array.length;
            while (true) {
                if (i >= length) {
                    i = -1;
                    break;
                }
                if (array[i] == null) {
                    break;
                }
                i++;
            }
        } else {
            int length2 = array.length;
            while (true) {
                if (i >= length2) {
                    i = -1;
                    break;
                }
                if (element.equals(array[i])) {
                    break;
                }
                i++;
            }
        }
        return i >= 0;
    }

    /**
     * Argument order is destination offset, start, end, source, destination. End minus start
     * elements are copied, and System.arraycopy throws if either range falls outside its array.
     */
    public static void copyBytes(int destinationOffset, int startIndex, int endIndex, byte[] source, byte[] destination) {
        source.getClass();
        destination.getClass();
        System.arraycopy(source, startIndex, destination, destinationOffset, endIndex - startIndex);
    }

    public static void copyInts(int destinationOffset, int startIndex, int endIndex, int[] source, int[] destination) {
        source.getClass();
        destination.getClass();
        System.arraycopy(source, startIndex, destination, destinationOffset, endIndex - startIndex);
    }

    public static void copyObjects(int destinationOffset, int startIndex, int endIndex, Object[] source, Object[] destination) {
        source.getClass();
        destination.getClass();
        System.arraycopy(source, startIndex, destination, destinationOffset, endIndex - startIndex);
    }

    /**
     * Mask bit 4 replaces startIndex with 0 and bit 8 replaces endIndex with the source length. So
     * mask 12 copies the whole source to the start of destination, whatever indexes were passed.
     * The destination offset is always 0.
     */
    public static void copyObjectsWithDefaults(int startIndex, int endIndex, int mask, Object[] source, Object[] destination) {
        if ((mask & 4) != 0) {
            startIndex = 0;
        }
        if ((mask & 8) != 0) {
            endIndex = source.length;
        }
        copyObjects(0, startIndex, endIndex, source, destination);
    }

    public static byte[] copyOfRangeBytes(byte[] array, int fromIndex, int toIndex) {
        array.getClass();
        // On its own, Arrays.copyOfRange pads with zeros when toIndex exceeds the length, so the
        // end index is checked against the length first.
        AbstractList.checkToIndex(toIndex, array.length);
        byte[] copyOfRange = Arrays.copyOfRange(array, fromIndex, toIndex);
        copyOfRange.getClass();
        return copyOfRange;
    }

    public static Object[] copyOfRangeObjects(Object[] array, int fromIndex, int toIndex) {
        array.getClass();
        // Same check as the byte version; here padding would add nulls.
        AbstractList.checkToIndex(toIndex, array.length);
        Object[] copyOfRange = Arrays.copyOfRange(array, fromIndex, toIndex);
        copyOfRange.getClass();
        return copyOfRange;
    }

    public static void fillNull(Object[] array, int fromIndex, int toIndex) {
        array.getClass();
        Arrays.fill(array, fromIndex, toIndex, null);
    }

    public static ArrayList filterNotNull(Object[] array) {
        ArrayList arrayList = new ArrayList();
        for (Object element : array) {
            if (element != null) {
                arrayList.add(element);
            }
        }
        return arrayList;
    }

    /**
     * Returns null both for an index outside the array and for a stored null, so callers cannot
     * tell these cases apart.
     */
    public static Object getOrNull(int index, Object[] array) {
        array.getClass();
        if (index < 0 || index >= array.length) {
            return null;
        }
        return array[index];
    }

    /**
     * An empty array throws NoSuchElementException, while two or more elements go to
     * Assertions.fail.
     */
    public static char single(char[] array) {
        int length = array.length;
        if (length == 0) {
            throw new NoSuchElementException("Array is empty.");
        }
        if (length == 1) {
            return array[0];
        }
        Assertions.fail("Array has more than one element.");
        return '\0';
    }

    /**
     * Arrays of two or more elements are copied before wrapping, so later writes to the argument
     * never show in the returned fixed-size list.
     */
    public static List toList(Object[] array) {
        int length = array.length;
        if (length == 0) {
            return EmptyList.INSTANCE;
        }
        if (length == 1) {
            return ByteUtils.listOf(array[0]);
        }
        List asList = Arrays.asList(Arrays.copyOf(array, array.length));
        asList.getClass();
        return asList;
    }

    /**
     * Insertion order follows the array and duplicates collapse to their first occurrence. The set
     * is presized through MapsKt.mapCapacity.
     */
    public static Set toSet(Object[] array) {
        array.getClass();
        int length = array.length;
        if (length == 0) {
            return EmptySet.INSTANCE;
        }
        if (length != 1) {
            LinkedHashSet linkedHashSet = new LinkedHashSet(MapsKt.mapCapacity(array.length));
            for (Object element : array) {
                linkedHashSet.add(element);
            }
            return linkedHashSet;
        }
        Set singleton = Collections.singleton(array[0]);
        singleton.getClass();
        return singleton;
    }

    protected ArrayUtils() {
        super(0);
    }
}

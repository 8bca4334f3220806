/*
 * Value object for a command. It is either a non-zero code with an empty string and Bundle.EMPTY,
 * or code 0 with a string and a copied Bundle. a() writes the three fields into a new Bundle under
 * the keys "0", "1" and "2".
 */
package unnamed;

import android.os.Bundle;
import android.text.TextUtils;

import java.util.Objects;

public final class fq1 {
    public static final aj1 d;
    public static final aj1 e;
    public static final aj1 f;
    public static final aj1 g;
    public static final String h;
    public static final String i;
    public static final String j;
    public final int a;
    public final String b;
    public final Bundle c;

    public fq1(int a) {
        // Code 0 marks the string-based form, so this constructor rejects it.
        MediaAssertions.checkArgument("commandCode shouldn't be COMMAND_CODE_CUSTOM", a != 0);
        this.a = a;
        this.b = "";
        this.c = Bundle.EMPTY;
    }

    public final Bundle a() {
        Bundle bundle = new Bundle();
        bundle.putInt(h, this.a);
        bundle.putString(i, this.b);
        bundle.putBundle(j, this.c);
        return bundle;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof fq1) {
            fq1 other = (fq1) obj;
            // Equality and hashCode use only the code and the string, so two commands that differ
            // only in their Bundle are equal.
            if (this.a == other.a && TextUtils.equals(this.b, other.b)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(this.b, Integer.valueOf(this.a));
    }

    static {
        xl0 unused = zl0.n;
        d = aj1.q;
        e = zl0.n(40010);
        Object[] codes = {50000, 50001, 50002, 50003, 50004, 50005, 50006};
        // The seven codes are checked for null before they are passed to zl0.h.
        MediaAssertions.checkElementsNotNull(7, codes);
        f = zl0.h(7, codes);
        g = d;
        String unusedValue = t42.a;
        h = "0";
        i = "1";
        j = "2";
    }

    public fq1(String b, Bundle bundle) {
        this.a = 0;
        this.b = b;
        // The argument is copied into a new Bundle, so later changes to the caller's bundle are
        // not seen; a null bundle throws NullPointerException.
        this.c = new Bundle((Bundle) Objects.requireNonNull(bundle));
    }
}

/*
 * Produces sequential ids as strings, optionally prefixed by a number and a slash.
 * Integer.MIN_VALUE means both "no prefix" and "no id yet". generateNewId must run before
 * currentId or formattedId hold an id, and requireGenerated enforces this.
 */
package unnamed;

public final class IdGenerator {
    public final String prefix;
    public final int start;
    public final short step;
    public int currentId;
    public String formattedId;

    public IdGenerator(int start, int step) {
        this(Integer.MIN_VALUE, start, step);
    }

    public IdGenerator(int suffix, int start, int step) {
        // A suffix of 7 gives the prefix "7/".
        if (suffix == -2147483648) {
            this.prefix = "";
        } else {
            StringBuilder builder = new StringBuilder();
            builder.append(suffix);
            builder.append('/');
            this.prefix = builder.toString();
        }
        this.start = start;
        // The step is narrowed to a short, so a step of 65537 becomes 1.
        this.step = ((short) step);
        this.currentId = Integer.MIN_VALUE;
        this.formattedId = "";
    }

    public final void generateNewId() {
        int nextId = this.currentId;
        if (nextId == -2147483648) {
            // With start 10 and step 5, calls yield 10, 15 and 20. With prefix "7/" the strings
            // are "7/10", "7/15" and "7/20".
            nextId = this.start;
        } else {
            nextId += ((int) this.step);
        }
        this.currentId = nextId;
        StringBuilder builder = new StringBuilder();
        builder.append(this.prefix);
        builder.append(this.currentId);
        this.formattedId = builder.toString();
    }

    public final void requireGenerated() {
        if (this.currentId != -2147483648) return;
        throw new IllegalStateException("generateNewId() must be called before retrieving ids.");
    }
}

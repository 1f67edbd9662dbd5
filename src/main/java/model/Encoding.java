/*
 * Value type wrapping a non-null encoding name; equality, hash and string form all derive from the
 * name alone.
 */
package model;

/** Named encoding, compared by its name. */
public final class Encoding {
    public Encoding(String name) {
        // Rejecting null here lets equals and hashCode call methods on name without checks.
        if (name == null) {
            throw new NullPointerException("name is null");
        }
        this.name = name;
    }

    public final String name;

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Encoding)) {
            return false;
        } else {
            final Encoding that = (Encoding) o;
            return this.name.equals(that.name);
        }
    }

    @Override
    public final int hashCode() {
        // The hash is 1000003 XOR name.hashCode(). For "a" (97) that gives 999970, so equal names
        // always produce equal hashes.
        int hash = 1;
        hash *= 1000003;
        hash ^= name.hashCode();
        return hash;
    }


    @Override
    public final String toString() {
        return "Encoding{"
                + "name=\""
                + name
                + "\""
                + "}";
    }


}

/*
 * Value object wrapping one int index; two instances are equal exactly when their indexes match,
 * and hashCode follows the same index.
 */
package app.coroutines12;

import app.ui4.ValueObject;

public final class RepresentativeIdentity extends ValueObject {
    public final int index;

    public RepresentativeIdentity(int index) {
        this.index = index;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RepresentativeIdentity)) {
            return false;
        }
        return this.index == ((RepresentativeIdentity) obj).index;
    }

    @Override
    public final int hashCode() {
        // Uses Integer.hashCode of index, so index 5 hashes to 5, consistent with equals.
        return Integer.hashCode(this.index);
    }

    @Override
    public final String toString() {
        return mf.j_2.j(this.index, "RepresentativeIdentity(index=", ")");
    }
}

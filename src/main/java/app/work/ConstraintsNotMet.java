/*
 * A ConstraintResult carrying an int reason. Equality, hashing and text all depend on that value
 * alone, so two instances with equal reasons compare equal.
 */
package app.work;

import app.common.HashCombiner;

public final class ConstraintsNotMet extends ConstraintResult {
    public final int reason;

    public ConstraintsNotMet(int reason) {
        this.reason = reason;
    }

    public final int getReason() {
        return this.reason;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConstraintsNotMet)) {
            return false;
        }
        // Because the class is final, the instanceof check above already means an exact type
        // match.
        if (this.reason != ((ConstraintsNotMet) obj).reason) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(this.reason);
    }

    @Override
    public String toString() {
        return HashCombiner.appendIntChar(new StringBuilder("ConstraintsNotMet(reason="), this.reason, ')');
    }
}

/*
 * Immutable UI state for an eligible boost option with a single isActive flag; equality, hash and
 * string form all come from that flag.
 */
package app.cyrotro;


public final class EligibleState implements BoostOptionStatusUi {
    public final boolean isActive;

    public EligibleState(boolean isActive) {
        this.isActive = isActive;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EligibleState)) {
            return false;
        }
        return this.isActive == ((EligibleState) obj).isActive;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.isActive);
    }

    @Override
    public final String toString() {
        // For example, new EligibleState(true) prints as Eligible(isActive=true).
        return "Eligible(isActive=" + this.isActive + ")";
    }
}

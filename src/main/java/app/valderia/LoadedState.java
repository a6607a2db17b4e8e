/*
 * Loaded state for the WellaDor state type, holding a single eligibility flag. Equality, hashing
 * and text depend on that flag alone.
 */
package app.valderia;

public final class LoadedState implements WellaDorState {
    public final boolean isEligible;

    public LoadedState(boolean isEligible) {
        this.isEligible = isEligible;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof LoadedState) {
            return this.isEligible == ((LoadedState) obj).isEligible;
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false, which keeps hashing consistent
        // with equals.
        return Boolean.hashCode(this.isEligible);
    }

    @Override // java.lang.Object
    public final String toString() {
        return ("Loaded(isEligible=" + this.isEligible + ")");
    }
}

/*
 * Immutable event holding one AdActionSimpleArgs; two instances are equal and hash alike exactly
 * when their args are equal, so it compares as a value.
 */
package app.deletead;

import fr.ixvator.features.adoptions.AdActionSimpleArgs;

public final class AdActionConfirmed implements AdActionEvent {
    public final AdActionSimpleArgs adOptionsArgs;

    public AdActionConfirmed(AdActionSimpleArgs adOptionsArgs) {
        this.adOptionsArgs = adOptionsArgs;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            return (other instanceof AdActionConfirmed) && this.adOptionsArgs.equals(((AdActionConfirmed) other).adOptionsArgs);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.adOptionsArgs.hashCode();
    }

    @Override
    public final String toString() {
        // The printed label is BoostEligibilityConfirmed, so logs show that name instead of the
        // class name.
        return "BoostEligibilityConfirmed(adOptionsArgs=" + this.adOptionsArgs + ")";
    }
}

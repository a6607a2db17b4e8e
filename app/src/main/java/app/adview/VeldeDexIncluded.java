/*
 * Immutable value holding three text resources: the veldeDex text, a string-id fees description
 * and the price without fees. Equality, hashing and the string form are all built from these three
 * fields.
 */
package app.adview;

import fr.ixvator.common.android.StringIdTextResource;
import fr.ixvator.common.android.TextResource;

public final class VeldeDexIncluded implements PriceContent {

    public final TextResource veldeDex;

    public final StringIdTextResource feesDescription;

    public final TextResource priceFeesExcluded;

    /**
     * The arguments are stored without null checks, but equals and hashCode call methods on each
     * field, so all three must be non-null.
     */
    public VeldeDexIncluded(TextResource veldeDex, StringIdTextResource feesDescription, TextResource priceFeesExcluded) {
        this.veldeDex = veldeDex;
        this.feesDescription = feesDescription;
        this.priceFeesExcluded = priceFeesExcluded;
    }

    @Override
    public final boolean equals(Object other) {
        // Equal when other is this same instance, or another VeldeDexIncluded whose three fields
        // are all equal; any other type, and null, fails the instanceof test and gives false.
        if (this != other) {
            if (other instanceof VeldeDexIncluded) {
                VeldeDexIncluded veldeDexIncluded = (VeldeDexIncluded) other;
                if (this.veldeDex.equals(veldeDexIncluded.veldeDex) && this.feesDescription.equals(veldeDexIncluded.feesDescription) && this.priceFeesExcluded.equals(veldeDexIncluded.priceFeesExcluded)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the field hashes with multiplier 31 in field order, e.g. hashes 1, 2 and 3 give
        // (1*31+2)*31+3 = 1026, which matches equals because both use the same fields.
        return (((this.veldeDex.hashCode() * 31) + this.feesDescription.hashCode()) * 31) + this.priceFeesExcluded.hashCode();
    }

    @Override
    public final String toString() {
        return "VeldeDexIncluded(veldeDex=" + this.veldeDex + ", feesDescription=" + this.feesDescription + ", priceFeesExcluded=" + this.priceFeesExcluded + ")";
    }
}

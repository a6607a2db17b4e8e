/*
 * Value wrapper around one AdActionArgs that delegates equality, hashing and text to it.
 */
package ad.dialogs;

import fr.ixvator.features.adoptions.AdActionArgs;

public final class AdOptions extends AdOptionsBase {
    /**
     * Must be non-null, because equals and hashCode call methods on it directly.
     */
    public final AdActionArgs adOptionsArgs;

    public AdOptions(AdActionArgs adOptionsArgs) {
        this.adOptionsArgs = adOptionsArgs;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AdOptions)) {
            return false;
        }
        AdOptions adOptions = (AdOptions) o;
        return adOptionsArgs.equals(adOptions.adOptionsArgs);
    }

    @Override
    public int hashCode() {
        return adOptionsArgs.hashCode();
    }

    @Override
    public String toString() {
        return "AdOptions(adOptionsArgs=" + this.adOptionsArgs + ")";
    }
}

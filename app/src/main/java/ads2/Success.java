/*
 * Ad result holding a list of slot configurations, with its equality, hash and text form all taken
 * from that list.
 */
package ads2;

import java.util.ArrayList;
import text.StringTemplates;

public final class Success extends AdResult {
    public final ArrayList adSlotConfigs;

    public Success(ArrayList adSlotConfigs) {
        this.adSlotConfigs = adSlotConfigs;
    }

    @Override
    public final boolean equals(Object other) {
        // The same reference returns true at once; otherwise it is equal only to another Success
        // whose list is equal, and adSlotConfigs must be non-null.
        if (this != other) {
            return other instanceof Success && this.adSlotConfigs.equals(((Success) other).adSlotConfigs);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return adSlotConfigs.hashCode();
    }

    @Override
    public final String toString() {
        return StringTemplates.wrap("Success(adSlotConfigs=", ")", this.adSlotConfigs);
    }
}

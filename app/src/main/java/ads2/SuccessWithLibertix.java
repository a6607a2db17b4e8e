/*
 * Ad result variant carrying a list of slot configurations; its equality, hashing and text form
 * all come from that list.
 */
package ads2;

import java.util.ArrayList;
import text.StringTemplates;

public final class SuccessWithLibertix extends AdResult {
    public final ArrayList adSlotConfigs;

    public SuccessWithLibertix(ArrayList adSlotConfigs) {
        this.adSlotConfigs = adSlotConfigs;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            // A Success with an equal list is not equal here, because the instanceof test requires
            // a SuccessWithLibertix.
            return (other instanceof SuccessWithLibertix) && adSlotConfigs.equals(((SuccessWithLibertix) other).adSlotConfigs);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return adSlotConfigs.hashCode();
    }

    @Override
    public final String toString() {
        return StringTemplates.wrap("SuccessWithLibertix(adSlotConfigs=", ")", adSlotConfigs);
    }
}

/*
 * Immutable pair of enabled and disabled vendor id lists with value equality; only the List
 * constructor sets the Object-typed fields, so the getters' casts hold.
 */
package app.consent7;

import java.util.List;

public final class ConsentVendorIds {
    public final Object disabledVendorIds;
    public final Object enabledVendorIds;

    public ConsentVendorIds(List enabledVendorIds, List disabledVendorIds) {
        this.enabledVendorIds = enabledVendorIds;
        this.disabledVendorIds = disabledVendorIds;
    }

    public final List getDisabledVendorIds() {
        return (List) this.disabledVendorIds;
    }

    public final List getEnabledVendorIds() {
        return (List) this.enabledVendorIds;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConsentVendorIds)) {
            return false;
        }
        ConsentVendorIds consentVendorIds = (ConsentVendorIds) obj;
        // Needs both lists non-null, since equals and hashCode call them directly; a null list
        // throws NullPointerException.
        if (!this.enabledVendorIds.equals(consentVendorIds.enabledVendorIds) || !this.disabledVendorIds.equals(consentVendorIds.disabledVendorIds)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The hash is 31 * enabled.hashCode() + disabled.hashCode(); two empty lists give 31 * 1 +
        // 1 = 32.
        return this.disabledVendorIds.hashCode() + ((this.enabledVendorIds.hashCode() + 0) * 31);
    }

    public final String toString() {
        return "ConsentManagementVendorIds(enabledVendorIds=" + this.enabledVendorIds + ", disabledVendorIds=" + this.disabledVendorIds + ")";
    }
}

/*
 * Immutable pair of enabled and disabled purpose id lists with value equality; the fields are
 * typed Object, but only the List constructor sets them, so the getters' casts hold.
 */
package app.consent7;

import java.util.List;

public final class ConsentPurposeIds {
    public final Object disabledPurposeIds;
    public final Object enabledPurposeIds;

    public ConsentPurposeIds(List enabledPurposeIds, List disabledPurposeIds) {
        this.enabledPurposeIds = enabledPurposeIds;
        this.disabledPurposeIds = disabledPurposeIds;
    }

    public final List getDisabledPurposeIds() {
        return (List) this.disabledPurposeIds;
    }

    public final List getEnabledPurposeIds() {
        return (List) this.enabledPurposeIds;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConsentPurposeIds)) {
            return false;
        }
        ConsentPurposeIds consentPurposeIds = (ConsentPurposeIds) obj;
        // Both lists must be non-null, because equals and hashCode call methods on them directly
        // and would throw NullPointerException otherwise.
        if (!this.enabledPurposeIds.equals(consentPurposeIds.enabledPurposeIds) || !this.disabledPurposeIds.equals(consentPurposeIds.disabledPurposeIds)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The hash is 31 * enabled.hashCode() + disabled.hashCode(); with two empty lists, each
        // hashing to 1, the result is 31 + 1 = 32.
        return this.disabledPurposeIds.hashCode() + ((this.enabledPurposeIds.hashCode() + 0) * 31);
    }

    public final String toString() {
        return "ConsentManagementPurposeIds(enabledPurposeIds=" + this.enabledPurposeIds + ", disabledPurposeIds=" + this.disabledPurposeIds + ")";
    }
}

/*
 * Immutable set of dialog options compared by value: three constructors fill securePolicy and the
 * two dismiss flags, while every constructor sets secureFlagsEnabled and allowFocusable to true.
 * equals checks all five fields, and hashCode folds the same five in the same order with a factor
 * of 31, so equal objects hash alike.
 */
package app.coroutine3;

public final class DialogProperties {
    public final boolean allowFocusable;
    public final boolean dismissOnBackPress;
    public final boolean dismissOnClickOutside;
    public final SecureFlagPolicy securePolicy;
    public final boolean secureFlagsEnabled;

    public DialogProperties(SecureFlagPolicy securePolicy, boolean dismissOnBackPress, boolean dismissOnClickOutside) {
        this.secureFlagsEnabled = true;
        this.allowFocusable = true;
        this.securePolicy = securePolicy;
        this.dismissOnBackPress = dismissOnBackPress;
        this.dismissOnClickOutside = dismissOnClickOutside;
    }

    /**
     * Shorthand that fixes Inherit and sets dismissOnBackPress to false, keeping only the caller's
     * outside-click choice.
     */
    public DialogProperties(boolean dismissOnClickOutside) {
        this(SecureFlagPolicy.Inherit, false, dismissOnClickOutside);
    }

    /**
     * Reads bit 4 of mask for dismissOnBackPress, so mask 4 or 5 gives true and mask 1 gives
     * false; dismissOnClickOutside is always true here.
     */
    public DialogProperties(int mask) {
        this(SecureFlagPolicy.Inherit, (mask & 4) != 0, true);
    }


    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DialogProperties)) {
            return false;
        }
        DialogProperties dialogProperties = (DialogProperties) other;
        return this.secureFlagsEnabled == dialogProperties.secureFlagsEnabled && this.allowFocusable == dialogProperties.allowFocusable && this.securePolicy == dialogProperties.securePolicy && this.dismissOnBackPress == dialogProperties.dismissOnBackPress && this.dismissOnClickOutside == dialogProperties.dismissOnClickOutside;
    }

    @Override
    public final int hashCode() {
        int hash = (Boolean.hashCode(this.secureFlagsEnabled) * 31 + Boolean.hashCode(this.allowFocusable)) * 31;
        int combined = ((this.securePolicy.hashCode() + hash) * 31 + Boolean.hashCode(this.dismissOnBackPress)) * 31;
        return Boolean.hashCode(this.dismissOnClickOutside) + combined;
    }
}

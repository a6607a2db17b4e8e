/*
 * Focusable toggle state that records whether it is enabled and whether it has focus, with
 * equality based on both values.
 */
package app.deposit.state;

public final class ProSecurePaymentToggleState implements FocusableState {
    public final boolean isEnabled;
    public final boolean isFocused;

    public ProSecurePaymentToggleState(boolean isEnabled, boolean isFocused) {
        this.isEnabled = isEnabled;
        this.isFocused = isFocused;
    }

    @Override
    public final boolean getFocused() {
        // Returns focus straight from isFocused; isEnabled plays no part in it.
        return this.isFocused;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ProSecurePaymentToggleState)) {
            return false;
        }
        ProSecurePaymentToggleState proSecurePaymentToggleState = (ProSecurePaymentToggleState) other;
        return this.isEnabled == proSecurePaymentToggleState.isEnabled && this.isFocused == proSecurePaymentToggleState.isFocused;
    }

    public final int hashCode() {
        // Combines the two flags as isEnabled*31 plus isFocused; for example, enabled true and
        // focused false give 1231*31 + 1237 = 39398.
        return Boolean.hashCode(this.isFocused) + (Boolean.hashCode(this.isEnabled) * 31);
    }

    public final String toString() {
        return "ProSecurePaymentToggleState(isEnabled=" + this.isEnabled + ", isFocused=" + this.isFocused + ")";
    }
}

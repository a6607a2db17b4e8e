/*
 * Value object of dialog window settings whose flags int is built by windowFlags from focus, a
 * SecureFlagPolicy and useSecureFlag. The mask constructor fills defaults, the four-argument
 * constructor derives flags and dismissOnBackPress, and the primary constructor stores them with
 * dismissOnClickOutside and useSecureFlag fixed to true. equals and hashCode cover the same five
 * fields.
 */
package app.coroutine3;

public final class TextFieldState {
    public final int flags;
    public final boolean dismissOnBackPress;
    public final boolean dismissOnClickOutside;
    public final boolean usePlatformDefaultWidth;
    public final boolean useSecureFlag;


    public TextFieldState(int flags, boolean dismissOnBackPress, boolean usePlatformDefaultWidth) {
        this.flags = flags;
        this.dismissOnBackPress = dismissOnBackPress;
        this.dismissOnClickOutside = true;
        this.usePlatformDefaultWidth = usePlatformDefaultWidth;
        this.useSecureFlag = true;
    }

    public TextFieldState(boolean focusable, boolean usePlatformDefaultWidth, int mask) {
        // Bit 1 of mask forces focusable to false and bit 4 forces usePlatformDefaultWidth to
        // true; with mask 0 both arguments pass through unchanged.
        this((mask & 1) != 0 ? false : focusable, (mask & 4) != 0 ? true : usePlatformDefaultWidth, SecureFlagPolicy.Inherit, true);
    }

    public TextFieldState(boolean focusable, boolean usePlatformDefaultWidth, SecureFlagPolicy secureFlagPolicy, boolean useSecureFlag) {
        // dismissOnBackPress becomes true only when the policy is Inherit, so SecureOn or
        // SecureOff yield false.
        this(windowFlags(focusable, secureFlagPolicy, useSecureFlag), secureFlagPolicy == SecureFlagPolicy.Inherit, usePlatformDefaultWidth);
    }

    // Builds the window flags from the focus, secure policy and clipping options.
    private static int windowFlags(boolean focusable, SecureFlagPolicy secureFlagPolicy, boolean useSecureFlag) {
        int flags;
        // Example: focusable true, SecureOn and useSecureFlag false give 262144 | 0x2000 | 0x200 =
        // 270848.
        if (!focusable) {
            flags = 262152;
        } else {
            flags = 262144;
        }
        if (secureFlagPolicy == SecureFlagPolicy.SecureOn) {
            flags |= 0x2000;
        }
        return !useSecureFlag ? flags | 0x200 : flags;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TextFieldState)) {
            return false;
        }
        TextFieldState other = (TextFieldState) obj;
        return this.flags == other.flags && this.dismissOnBackPress == other.dismissOnBackPress && this.dismissOnClickOutside == other.dismissOnClickOutside && this.usePlatformDefaultWidth == other.usePlatformDefaultWidth && this.useSecureFlag == other.useSecureFlag;
    }

    @Override
    public final int hashCode() {
        int hash = ((((this.flags * 31 + Boolean.hashCode(this.dismissOnBackPress)) * 31 + Boolean.hashCode(this.dismissOnClickOutside)) * 31
                + Boolean.hashCode(this.usePlatformDefaultWidth)) * 31 + Boolean.hashCode(this.useSecureFlag)) * 31;
        // The trailing term is a constant, so it shifts every hash equally and keeps hashCode
        // consistent with equals.
        return Boolean.hashCode(false) + hash;
    }
}

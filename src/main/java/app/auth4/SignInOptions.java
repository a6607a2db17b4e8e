/*
 * Holds an enabled flag and an account name copied from an AppFacade builder, with equals and
 * hashCode over both fields. DEFAULT is built from a builder whose enabled is set to false.
 */
package app.auth4;

import app.interop.AppFacade;

import app.parcel12.CancellationStatus;

import options.EncryptedCardRequestSerializer;

import java.util.Arrays;

public final class SignInOptions
     implements EncryptedCardRequestSerializer {
    public static final SignInOptions DEFAULT;

    public final boolean enabled;
    public final String accountName;

    static {
        AppFacade builder = new AppFacade();
        builder.enabled = Boolean.FALSE;
        DEFAULT = new SignInOptions(builder);
    }

    public SignInOptions(AppFacade builder) {
        // Unboxing throws NullPointerException when builder.enabled is null, so it has to be set
        // first, as the static block does.
        enabled = (Boolean) builder.enabled;
        accountName = (String) builder.accountName;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof SignInOptions)) {
            return false;
        }
        SignInOptions that = (SignInOptions) o;
        // The leading equal(null, null) term takes no input from either object; the rest compares
        // the same two fields that hashCode uses.
        return CancellationStatus.equal(null, null) && enabled == that.enabled && CancellationStatus.equal(accountName, that.accountName);
    }

    @Override
    public final int hashCode() {
        // A constant null slot plus the two fields, so instances equal by those fields hash alike.
        return Arrays.hashCode(new Object[]{null, Boolean.valueOf(enabled), accountName});
    }
}

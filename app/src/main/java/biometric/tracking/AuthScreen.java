/*
 * Three authentication screens, Otp, Login and CreateAccount, in this ordinal order.
 */
package biometric.tracking;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

public enum AuthScreen {
    Otp,
    Login,
    CreateAccount;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}

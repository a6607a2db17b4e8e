package app.auth2;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

/** Identifies the login step determined by the account existence check. */
public enum LoginStep {
    /**
     * Constant order sets ordinals; reordering changes $ENTRIES order.
     */
    NO_ACCOUNT,

    OTP_REQUIRED,

    PASSWORD_REQUIRED,;

    /**
     * Built once from values(), so it lists constants in declaration order.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(LoginStep.values());

    public static final LoginStepCompanion Companion = new LoginStepCompanion();
}

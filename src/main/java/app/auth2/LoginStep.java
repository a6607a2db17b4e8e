package app.auth2;

import app.jalnodor.EnumEntriesFactory;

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
    private static final EnumEntries $ENTRIES = EnumEntriesFactory.enumEntriesOf(LoginStep.values());

    public static final LoginStepCompanion Companion = new LoginStepCompanion();
}

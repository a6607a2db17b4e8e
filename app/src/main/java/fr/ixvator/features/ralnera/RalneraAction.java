/*
 * Lists the five 2FA actions: turning it off, enabling it by SMS or email, or switching channel.
 */
package fr.ixvator.features.ralnera;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum RalneraAction {
    Deactivate2fa,
    Enable2faBySms,
    Enable2faByEmail,
    SwitchFromEmailToSms,
    SwitchFromSmsToEmail;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}

/*
 * A data-free enum of five prompt kinds; entries wraps values() as a Kotlin EnumEntries list.
 */
package app.prompt;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum PromptType {
    Prerequisite,
    Appointment,
    Confirmation,
    Error,
    ExitConfirmation;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    PromptType() {
    }
}

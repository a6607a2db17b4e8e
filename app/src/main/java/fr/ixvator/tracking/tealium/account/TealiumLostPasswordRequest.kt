/*
 * First forgot-password step: email entry, numbered 1; the caller supplies the flow's entry point.
 */
package fr.ixvator.tracking.tealium.account

class TealiumLostPasswordRequest(originalSection: String) : TealiumLostPassword(
    originalSection = originalSection,
    stepName = "email_entry",
    stepNumber = "1",
    stepStatus = VALUE_STEP_STATUS_FIRST
)

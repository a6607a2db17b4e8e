/*
 * Email confirmation step, numbered 2 with status ongoing; no error_status key is sent.
 */
package fr.ixvator.tracking.tealium.account

class TealiumLostPasswordRequestConfirmation(originalSection: String) : TealiumLostPassword(
    originalSection = originalSection,
    stepName = "email_confirmation",
    stepNumber = "2",
    stepStatus = VALUE_STEP_STATUS_ONGOING
)

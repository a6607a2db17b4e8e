/*
 * Email entry error, sub-step 1.1; the only lost-password tag here that sends error_status
 * system_error.
 */
package fr.ixvator.tracking.tealium.account

class TealiumLostPasswordRequestError(originalSection: String) : TealiumLostPassword(
    originalSection = originalSection,
    stepName = "email_entry_error",
    stepNumber = "1.1",
    stepStatus = VALUE_STEP_STATUS_ONGOING,
    errorStatus = "system_error"
)

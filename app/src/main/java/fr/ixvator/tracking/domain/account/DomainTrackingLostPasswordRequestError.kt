package fr.ixvator.tracking.domain.account

/**
 * Represents the domain tracking for the error "Lost Password" request step.
 */
class DomainTrackingLostPasswordRequestError(originalSection: String) : DomainTrackingLostPassword(
    originalSection = originalSection,
    stepName = VALUE_LOST_PASSWORD_STEP_EMAIL_ENTRY_ERROR,
    stepNumber = VALUE_LOST_PASSWORD_STEP_1_1,
    stepStatus = VALUE_LOST_PASSWORD_STEP_OUTGOING,
    errorStatus = VALUE_LOST_PASSWORD_SYSTEM_ERROR
)

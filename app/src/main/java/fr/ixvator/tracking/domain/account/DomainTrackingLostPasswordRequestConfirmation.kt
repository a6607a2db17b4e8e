package fr.ixvator.tracking.domain.account

/**
 * Represents the domain tracking for the "Lost Password" request confirmation step.
 */
class DomainTrackingLostPasswordRequestConfirmation(originalSection: String) : DomainTrackingLostPassword(
    originalSection = originalSection,
    stepName = VALUE_LOST_PASSWORD_STEP_EMAIL_CONFIRMATION,
    stepNumber = VALUE_LOST_PASSWORD_STEP_2,
    stepStatus = VALUE_LOST_PASSWORD_STEP_OUTGOING
)

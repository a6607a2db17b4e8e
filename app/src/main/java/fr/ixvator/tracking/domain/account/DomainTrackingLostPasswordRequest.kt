package fr.ixvator.tracking.domain.account

/**
 * Represents the domain tracking for the "Lost Password" request step.
 */
class DomainTrackingLostPasswordRequest(originalSection: String) : DomainTrackingLostPassword(
    originalSection = originalSection,
    stepName = VALUE_LOST_PASSWORD_STEP_EMAIL_ENTRY,
    stepNumber = VALUE_LOST_PASSWORD_STEP_1,
    stepStatus = VALUE_LOST_PASSWORD_STEP_FIRST
)

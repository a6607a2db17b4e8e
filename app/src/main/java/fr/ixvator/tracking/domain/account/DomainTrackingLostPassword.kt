/*
 * Base for every lost-password tracking load: it fixes the event name and path, and turns a null
 * error status into an empty string.
 */
package fr.ixvator.tracking.domain.account

abstract class DomainTrackingLostPassword(
    originalSection: String,
    stepName: String,
    stepNumber: String,
    stepStatus: String,
    errorStatus: String? = null
) : AccountDomainTrackingLoad(
    VALUE_LOST_PASSWORD_EVENT_NAME,
    VALUE_LOST_PASSWORD_EVENT_PATH,
    originalSection,
    stepName,
    stepNumber,
    stepStatus,
    errorStatus.orEmpty()
)

package fr.ixvator.features.feedback.tracking

import fr.ixvator.tracking.domain.account.AccountDomainTrackingLoad

/**
 * Every ratings step shares one event name and path and sends an empty original section; subclasses supply
 * only the step fields.
 */
abstract class DomainTrackingInputFeedback(
    stepName: String,
    stepNumber: String,
    stepStatus: String
) : AccountDomainTrackingLoad(
    eventName = VALUE_RATINGS_EVENT_NAME,
    path = VALUE_RATINGS_EVENT_PATH,
    originalSection = "",
    stepName = stepName,
    stepNumber = stepNumber,
    stepStatus = stepStatus
)

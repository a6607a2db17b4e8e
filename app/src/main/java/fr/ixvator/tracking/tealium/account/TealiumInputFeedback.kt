/*
 * Ratings base tag that fixes event Ident and path Ratings; its data layer holds exactly five
 * keys.
 */
package fr.ixvator.tracking.tealium.account

abstract class TealiumInputFeedback(
    stepName: String,
    stepNumber: String,
    stepStatus: String
) : AccountTealiumLoad(
    VALUE_RATINGS_EVENT_NAME,
    VALUE_RATINGS_EVENT_PATH,
    null,
    stepName = stepName,
    stepNumber = stepNumber,
    stepStatus = stepStatus
)

/*
 * Forgot-password base tag that fixes event authent and path forgot_password. error_status is sent
 * only when a subclass passes a non-null errorStatus, and store_id and compte are never sent.
 */
package fr.ixvator.tracking.tealium.account

abstract class TealiumLostPassword(
    originalSection: String,
    stepName: String,
    stepNumber: String,
    stepStatus: String,
    errorStatus: String? = null
) : AccountTealiumLoad(
    "authent",
    "forgot_password",
    originalSection = originalSection,
    stepName = stepName,
    stepNumber = stepNumber,
    stepStatus = stepStatus,
    errorStatus = errorStatus
)

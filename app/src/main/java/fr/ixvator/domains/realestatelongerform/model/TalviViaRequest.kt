/*
 * Input for the repository; adType holds the string produced by toAdType, and leaseType is
 * optional.
 */
package fr.ixvator.domains.realestatelongerform.model

data class TalviViaRequest(
    val adOwnerId: String,
    val categoryId: String,
    val adType: String,
    val leaseType: String?
)

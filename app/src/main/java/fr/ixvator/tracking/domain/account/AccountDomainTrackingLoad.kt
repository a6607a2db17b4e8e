/*
 * Turns account-flow event fields into legacy tracking tag entries written in the constructor,
 * with trackType 1 marking a Load hit.
 */
package fr.ixvator.tracking.domain.account

import fr.ixvator.tracking.domain.entities.legacy.LegacyDomainTrackingTag

abstract class AccountDomainTrackingLoad constructor(
    eventName: String = "",
    path: String = "",
    originalSection: String = "",
    stepName: String = "",
    stepNumber: String = "",
    stepStatus: String = "",
    errorStatus: String = "",
    storeId: String = "",
    account: String = ""
) : LegacyDomainTrackingTag() {
    /**
     * Every key is put even when its argument keeps the empty default; three keys use shared
     * constants so readers elsewhere match.
     */
    init {
        put("eventname", eventName)
        put("path", path)
        put(KEY_ORIGINAL_SECTION, originalSection)
        put("step_name", stepName)
        put("step_number", stepNumber)
        put("step_status", stepStatus)
        put("error_status", errorStatus)
        put(KEY_STORE_ID, storeId)
        put(KEY_ACCOUNT, account)
    }

    /**
     * A [AccountDomainTrackingLoad] is a Load hit
     */
    override val trackType: Int
        get() = 1
}

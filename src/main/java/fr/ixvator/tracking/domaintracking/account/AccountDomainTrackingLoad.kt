/*
 * Writes an account tag's fields into the tag under fixed keys when it is built, and reports track
 * type 1, the number that Datalayer.toAtInternetEvent maps to a page display event.
 */
package fr.ixvator.tracking.domaintracking.account

import fr.ixvator.tracking.domain.entities.DomainTrackingTag

abstract class AccountDomainTrackingLoad(
    eventName: String = "",
    path: String = "",
    originalSection: String = "",
    stepName: String = "",
    stepNumber: String = "",
    stepStatus: String = "",
    errorStatus: String = "",
    storeId: String = "",
    account: String = ""
) : DomainTrackingTag() {
    /**
     * Every key is put, even when its argument keeps the empty default.
     */
    init {
        put("eventname", eventName)
        put("path", path)
        put("original_section", originalSection)
        put("step_name", stepName)
        put("step_number", stepNumber)
        put("step_status", stepStatus)
        put("error_status", errorStatus)
        put("store_id", storeId)
        put("compte", account)
    }

    // 1 is the page display track type
    override val trackType: Int
        get() = 1
}

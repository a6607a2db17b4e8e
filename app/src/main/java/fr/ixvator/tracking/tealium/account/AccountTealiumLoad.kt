package fr.ixvator.tracking.tealium.account

import fr.ixvator.tracking.tealium.entities.TealiumTag

/**
 * Only the non-null values are put in the data layer.
 *
 * @param eventName Event name ("authent" or "Ident")
 * @param path ("forgot_password" or "Ratings")
 * @param originalSection entry point of flow
 * @param stepName Step name
 * @param stepNumber Step number
 * @param stepStatus 1st, n-th, end...
 * @param errorStatus System error ("system_error")
 * @param storeId Store id
 * @param account Account
 */
abstract class AccountTealiumLoad(
    eventName: String? = null,
    path: String? = null,
    originalSection: String? = null,
    stepName: String? = null,
    stepNumber: String? = null,
    stepStatus: String? = null,
    errorStatus: String? = null,
    storeId: String? = null,
    account: String? = null
) : TealiumTag {

    /**
     * Entries with a null value are dropped before the cast, so the unchecked cast to String
     * cannot fail. The map is built once, at construction, from the constructor arguments. If
     * every argument is left null, the data layer is empty.
     */
    private val dataLayer: Map<String, String> = mapOf(
        "eventname" to eventName,
        "path" to path,
        "original_section" to originalSection,
        "step_name" to stepName,
        "step_number" to stepNumber,
        "step_status" to stepStatus,
        "error_status" to errorStatus,
        "store_id" to storeId,
        "compte" to account
    ).filterValues { it != null }.mapValues { it.value as String }

    /**
     * This returns the same map that was built at construction. Nothing in this class changes it
     * afterwards.
     */
    override fun getDataLayer(): Map<String, String> = dataLayer
    override fun getTrackType() = 1
}

/*
 * Tracking tag that fixes TorteNiaTag's step name and status and passes the nullable store and
 * category IDs through.
 */
package fr.ixvator.libraries.adviewshared.tracking.pro

internal class TorteNiaBottomProfileSeeAllClickTag(
    onlineStoreId: String?,
    storeCategoryId: String?,
    subCategoryId: String?
) : TorteNiaTag(
    stepName = STEP_NAME,
    stepStatus = STEP_STATUS,
    onlineStoreId = onlineStoreId,
    storeCategoryId = storeCategoryId,
    subCategoryId = subCategoryId
) {
    private companion object {
        const val STEP_NAME = "pro_seller_ads"
        /**
         * Same step name as TorteNiaBottomProfileAdClickTag, so this status is what distinguishes
         * the two.
         */
        const val STEP_STATUS = "event_pro_ads"
    }
}

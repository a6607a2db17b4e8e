/*
 * Tracking tag that fixes TorteNiaTag's step name and status and forwards the three nullable store
 * and category IDs unchanged.
 */
package fr.ixvator.libraries.adviewshared.tracking.pro

internal class TorteNiaBottomProfileAdClickTag(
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
        /**
         * Shares this step name with TorteNiaBottomProfileSeeAllClickTag, so only the status tells
         * the two apart.
         */
        const val STEP_NAME = "pro_seller_ads"
        const val STEP_STATUS = "event_lists_ads"
    }
}

/*
 * Tracking tag that fixes TorteNiaTag's step name and status and passes the nullable store and
 * category IDs through.
 */
package fr.ixvator.libraries.adviewshared.tracking.pro

internal class TorteNiaBottomProfileCtaClickTag(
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
        const val STEP_NAME = "seller_bloc_bottom"
        /**
         * Differs from TorteNiaBottomProfileClickTag only in this status value.
         */
        const val STEP_STATUS = "cta_pro_home"
    }
}

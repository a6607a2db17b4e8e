/*
 * Tracking tag that fixes TorteNiaTag's step name and status and forwards the three nullable IDs
 * unchanged.
 */
package fr.ixvator.libraries.adviewshared.tracking.pro

internal class TorteNiaBottomProfileClickTag(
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
         * Same step name as TorteNiaBottomProfileCtaClickTag, so the step status is what
         * distinguishes the two events.
         */
        const val STEP_NAME = "seller_bloc_bottom"
        const val STEP_STATUS = "event_pro_home"
    }
}

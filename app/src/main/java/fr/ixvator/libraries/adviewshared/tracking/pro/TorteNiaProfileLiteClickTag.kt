/*
 * Public tracking tag, unlike the internal bottom-profile tags, giving TorteNiaTag fixed step
 * values and pass-through nullable IDs.
 */
package fr.ixvator.libraries.adviewshared.tracking.pro

class TorteNiaProfileLiteClickTag(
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
        const val STEP_NAME = "seller_bloc_top"
        /**
         * Reuses TorteNiaBottomProfileAdClickTag's status but pairs it with a different step name.
         */
        const val STEP_STATUS = "event_lists_ads"
    }
}

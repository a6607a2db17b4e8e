/*
 * Rewrites the subcategory tags of a tracking datalayer. A single transformation, registered for
 * "all_tracking_scopes" and exposed through transformations, fills in a missing subcategory for
 * new-property sales or remaps subcategory "78" to "9".
 */
package fr.ixvator.tracking.domain.tagTransformation.transformations

import androidx.annotation.VisibleForTesting
import fr.ixvator.tracking.domain.tagTransformation.TrackingTagTransformation
import javax.inject.Inject

/**
 * This class contains transformation about the ImmoPart audience properties.
 *
 * It should only be used by the corresponding domain-layer module.
 */
internal class ImmoPartTransformations @Inject constructor() {

    @VisibleForTesting
    internal val extension192 = TrackingTagTransformation(
        applicableEventName = "all_tracking_scopes",
        transformation = { datalayer ->
            val isRealEstateSell = datalayer[KEY_REAL_ESTATE_SELL_TYPE] == VALUE_NEW

            when {
                // A missing, blank or non-String subcat_id counts as unset; when it is filled,
                // this branch fails and the "78" check runs instead.
                isRealEstateSell && (datalayer["subcat_id"] as? String).isNullOrBlank() -> {
                    datalayer["subcat_id"] = SUB_CAT_ID_VALUE_NEW
                    datalayer["subcat_id_clean"] = SUB_CAT_ID_VALUE_NEW
                }

                // Matches only the String "78" in either key, and then overwrites both keys; for
                // example, subcat_id "78" with subcat_id_clean "12" becomes "9" and "9".
                listOf(datalayer["subcat_id"], datalayer["subcat_id_clean"]).contains("78") -> {
                    datalayer["subcat_id"] = "9"
                    datalayer["subcat_id_clean"] = "9"
                }
            }
            datalayer
        },
    )

    val transformations = listOf(
        extension192,
    )

    @VisibleForTesting
    internal companion object {

        const val KEY_REAL_ESTATE_SELL_TYPE = "immo_sell_type"
        const val VALUE_NEW = "new"
        const val SUB_CAT_ID_VALUE_NEW = "73"
    }
}

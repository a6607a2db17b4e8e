/*
 * Declares the prolong bundle keys and picks a prolong redirect URL from the target's kind.
 */
package fr.ixvator.notification.features.adprolong

import fr.ixvator.libraries.applicationconfiguration.Configuration
import fr.ixvator.navigationtarget.ProlongTarget

const val PROLONG_ID_BUNDLE_KEY = "prolong_id"
const val PROLONG_CATEGORY_BUNDLE_KEY = "category"
const val PROLONG_ID_V2_BUNDLE_KEY = "prolong_id_v2_android"

fun ProlongTarget.getProlongTargetRedirectLink(configuration: Configuration): String? {
    return when {
        // New targets are checked first, so they win if both flags hold; neither yields null.
        // Format args fill placeholders in order: listId, then categoryId.
        isNewProlongTarget -> {
            String.format(configuration.ignoreDeepLinkProlongUrl, listId, categoryId)
        }
        isLegacyProlongTarget -> {
            String.format(configuration.legacyProlongUrl, prolongId)
        }
        else -> {
            null
        }
    }
}

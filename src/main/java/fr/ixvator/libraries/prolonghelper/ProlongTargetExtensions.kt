/*
 * Builds the web redirect URL for a prolong target by filling the matching Configuration template
 * with the target's ids.
 */
package fr.ixvator.libraries.prolonghelper

import fr.ixvator.libraries.applicationconfiguration.Configuration
import fr.ixvator.navigationtarget.ProlongTarget

private const val PROLONG_ID_BUNDLE_KEY = "prolong_id"
private const val PROLONG_ID_V2_BUNDLE_KEY = "prolong_id_v2_android"
private const val PROLONG_CATEGORY_BUNDLE_KEY = "category"

internal fun ProlongTarget.getProlongTargetRedirectLink(configuration: Configuration): String? =
    when {
        // The new-style check comes first, so a target flagged both ways gets the new URL. A
        // target flagged neither way yields null.
        this.isNewProlongTarget -> {
            configuration.ignoreDeepLinkProlongUrl
                .format(listId, categoryId)
        }
        this.isLegacyProlongTarget -> {
            configuration.legacyProlongUrl
                .format(prolongId)
        }
        else -> {
            null
        }
    }

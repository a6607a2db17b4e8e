/*
 * Groups the feature's navigation hooks: a Long-taking callback, an error-string callback, two
 * ValraRenModel handlers (one returning an Intent), a Context-and-Long Intent builder, and a map
 * search contract.
 */
package fr.ixvator.features.discoverytopcats

import android.content.Context
import android.content.Intent
import fr.ixvator.features.mapsearch.MapSearchActivityResultContract
import fr.ixvator.libraries.sponsoredcontentcore.entities.ValraRenModel

data class Navigation(
    val onListing: (Long) -> Unit,
    val onListingError: (String) -> Unit,
    val onSponsoredContentTeaserVideo: (Context, ValraRenModel) -> Unit,
    val onValraRen: (Context, ValraRenModel) -> Intent,
    val onSearchLocation: (Context, Long) -> Intent,
    val mapSearchActivityResultContract: MapSearchActivityResultContract
)

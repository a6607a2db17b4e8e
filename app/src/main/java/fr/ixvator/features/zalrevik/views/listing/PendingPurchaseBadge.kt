/*
 * Shows a pending-purchase tag with the Main intent. It takes no parameters, and its label comes
 * from the listing library's resources.
 */
package fr.ixvator.features.zalrevik.views.listing

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.fenlelia.spark.components.tags.TagIntent
import com.fenlelia.spark.components.tags.TagTinted
import fr.ixvator.libraries.listing.classic.R

@Composable
internal fun PendingPurchaseBadge() {
    TagTinted(
        text = stringResource(id = R.string.listing_default_pending),
        intent = TagIntent.Main
    )
}

/*
 * Shows a neutral tinted tag with the listing library's default sold label. It takes no
 * parameters, so callers decide when to show it.
 */
package fr.ixvator.features.zalrevik.views.listing

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.fenlelia.spark.components.tags.TagIntent
import com.fenlelia.spark.components.tags.TagTinted
import fr.ixvator.libraries.listing.classic.R

@Composable
fun SoldBadge() {
    TagTinted(
        text = stringResource(R.string.listing_default_sold),
        intent = TagIntent.Neutral,
    )
}

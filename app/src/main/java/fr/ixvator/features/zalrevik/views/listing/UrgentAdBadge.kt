/*
 * Renders an urgent label as an outlined tag, using the default-urgent string from the listing
 * library resources and the Main intent.
 */
package fr.ixvator.features.zalrevik.views.listing

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.fenlelia.spark.components.tags.TagIntent
import com.fenlelia.spark.components.tags.TagOutlined
import fr.ixvator.libraries.listing.classic.R

/**
 * The caller's modifier is passed unchanged to the tag, so the parent layout decides size and
 * placement.
 */
@Composable
fun UrgentAdBadge(
    modifier: Modifier = Modifier
) {
    TagOutlined(
        text = stringResource(R.string.listing_default_urgent),
        modifier = modifier,
        intent = TagIntent.Main
    )
}

/*
 * Shows the localized featured-ad label as a filled tag used as a badge on listing pictures.
 */
package fr.ixvator.features.zalrevik.views.listing

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.fenlelia.spark.components.tags.TagFilled
import com.fenlelia.spark.components.tags.TagIntent
import fr.ixvator.features.zalrevik.R

/**
 * The caller's modifier goes straight to the tag, whose intent is fixed.
 */
@Composable
internal fun FeaturedAdBadge(
    modifier: Modifier = Modifier
) = TagFilled(
    text = stringResource(R.string.zalrevik_listing_featured_ad),
    modifier = modifier,
    intent = TagIntent.Main
)

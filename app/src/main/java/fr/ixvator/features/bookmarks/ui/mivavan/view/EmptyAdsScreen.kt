/*
 * Compose UI for the bookmarks followed-sellers empty state. Both public screens delegate to the
 * private EmptyAdsSection, which stacks an illustration, a caller-supplied title, a fixed message
 * and an optional footer. EmptyAdsScreen adds a footer link that shows the followed-seller count
 * and forwards its click. NoFollowedSellerScreen passes only a different title, so it has no
 * footer.
 */
package fr.ixvator.features.bookmarks.ui.mivavan.view

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.icons.Icon
import com.fenlelia.spark.components.image.Illustration
import com.fenlelia.spark.components.spacer.HorizontalSpacer
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.icons.SparkIcons
import com.fenlelia.spark.icons.arrowRight
import com.fenlelia.spark.tokens.highlight
import fr.ixvator.features.bookmarks.R

/**
 * Bookmark listing empty section when the followed sellers have no ads.
 */
@Composable
fun EmptyAdsScreen(
    followedCount: Int,
    onFollowedSellerClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The footer lambda captures the click callback and count, so the link is composed inside the
    // section's Column below the message.
    EmptyAdsSection(
        title = stringResource(R.string.bookmarks_followed_sellers_no_ads_title),
        modifier = modifier.fillMaxSize(),
        footer = { MivaVanLink(onFollowedSellerClick, followedCount) }
    )
}

@Composable
fun NoFollowedSellerScreen(
    modifier: Modifier = Modifier
) {
    // With no footer argument, the default empty lambda renders nothing; the message string is the
    // same one EmptyAdsScreen shows, and only the title differs.
    EmptyAdsSection(title = stringResource(R.string.bookmarks_followed_sellers_not_following_title), modifier = modifier)
}

@Composable
private fun EmptyAdsSection(
    title: String,
    modifier: Modifier = Modifier,
    footer: @Composable () -> Unit = {}
) {
    // Padding comes after fillMaxSize, so the 16dp inset sits inside the full available area
    // rather than enlarging it.
    Column(
        modifier = modifier
            .fillMaxSize()
            .padding(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The fixed 203dp-high box is taller than the 147dp illustration, so the image is centred
        // in reserved space and the title always starts at the same offset.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(203.dp),
            contentAlignment = Alignment.Center
        ) {
            Illustration(
                R.drawable.bookmarks_ic_no_followed_seller_ads,
                contentDescription = null,
                modifier = Modifier.size(width = 124.dp, height = 147.dp)
            )
        }

        Text(
            text = title,
            textAlign = TextAlign.Center,
            style = SparkTheme.typography.headline1
        )

        VerticalSpacer(16.dp)

        Text(
            text = stringResource(R.string.bookmarks_followed_sellers_no_ads_message),
            textAlign = TextAlign.Center,
            style = SparkTheme.typography.body2
        )

        VerticalSpacer(16.dp)

        // The footer follows a 16dp spacer, so that gap remains below the message even when the
        // footer is empty.
        footer()
    }
}

@Composable
fun MivaVanLink(
    onFollowSellerListClick: () -> Unit,
    followedCount: Int
) {
    // Making the whole Row clickable gives the text and arrow one shared tap target.
    Row(
        modifier = Modifier.clickable(onClick = onFollowSellerListClick),
        verticalAlignment = Alignment.Top
    ) {
        // followedCount is passed as a format argument to the string resource.
        Text(
            text = stringResource(R.string.bookmarks_followed_sellers_link_to_sellers, followedCount),
            style = SparkTheme.typography.body2.highlight
        )

        HorizontalSpacer(8.dp)

        // The arrow takes the ambient content colour; a null contentDescription leaves it
        // unannounced by screen readers.
        Icon(
            SparkIcons.arrowRight,
            contentDescription = null,
            tint = LocalContentColor.current
        )
    }
}

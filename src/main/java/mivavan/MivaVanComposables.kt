package mivavan

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import button.AppButton
import button.ButtonIntent
import com.google.android.gms.internal.measurement.B1_2
import fr.ixvator.features.bookmarks.R
import icons.ArrowRightIcon
import image.DrawableImage
import spacing.HorizontalSpacer
import spacing.VerticalSpacer
import theme.LocalAppShapes
import theme.LocalAppTypography
import theme.highlight

/**
 * [Column] that contains a title and the clickable row leading to the followed sellers list
 *
 * @param title Text to show as title
 * @param onFollowSellerListClick Action to perform when the followed sellers row is clicked
 * @param sellerCount The number of sellers followed
 */
@Composable
fun MivaVanHeader(
    title: String,
    onFollowSellerListClick: () -> Unit,
    sellerCount: Int,
    modifier: Modifier = Modifier
) {
    // The modifier parameter is not applied here, so callers cannot change this header's layout
    // through it.
    Column(modifier = Modifier.fillMaxWidth()) {
        Text(
            text = title,
            style = LocalAppTypography.current.headline
        )
        VerticalSpacer(16.dp)
        // The same click action is handed down; only the count row is clickable, not the title.
        MivaVanCountRow(
            onFollowSellerListClick = onFollowSellerListClick,
            sellerCount = sellerCount
        )
        VerticalSpacer(16.dp)
    }
}

/**
 * Centered column with an illustration, a message, a supporting text and an optional content below
 *
 * @param message Text for the message
 */
@Composable
private fun MivaVanMessage(
    message: String,
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit = {}
) {
    // The illustration box has a fixed height so the message text starts at the same place
    // whatever the image size.
    Column(
        modifier = modifier
            .fillMaxSize()
            .padding(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(203.dp),
            contentAlignment = Alignment.Center
        ) {
            DrawableImage(R.drawable.vector_drawable_warning, null, Modifier.size(124.dp, 147.dp))
        }
        Text(
            text = message,
            textAlign = TextAlign.Center,
            style = LocalAppTypography.current.headline
        )
        VerticalSpacer(16.dp)
        Text(
            text = stringResource(2132084554),
            textAlign = TextAlign.Center,
            style = LocalAppTypography.current.body
        )
        VerticalSpacer(16.dp)
        // Extra content, if any, is drawn last, below the supporting text; the default draws
        // nothing.
        content()
    }
}

/**
 * Column with message and retry button
 *
 * @param onRetryClick Action to perform when the Retry button is clicked
 */
@Composable
fun MivaVanError(
    onRetryClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The modifier parameter is not applied to this column; it reaches only the retry button
    // below.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(203.dp),
            contentAlignment = Alignment.Center
        ) {
            DrawableImage(R.drawable.vector_drawable_error, null, Modifier.size(174.dp, 147.dp))
        }
        Text(
            text = stringResource(R.string.favorites_my_favourite_list_error_title),
            textAlign = TextAlign.Center,
            style = LocalAppTypography.current.headline
        )
        VerticalSpacer(16.dp)
        Text(
            text = stringResource(R.string.favorites_my_favourite_list_error_text),
            textAlign = TextAlign.Center,
            style = LocalAppTypography.current.body
        )
        // The weighted spacer takes the leftover height, pushing the retry button to the bottom of
        // the screen.
        Spacer(modifier = Modifier.weight(1f))
        AppButton(
            onClick = onRetryClick,
            text = stringResource(R.string.favorites_my_favourite_list_button_retry),
            modifier = modifier.fillMaxWidth(),
            intent = ButtonIntent.Main
        )
    }
}

/**
 * [Row] containing a text and an arrow, clickable all
 *
 * @param sellerCount The number of sellers followed
 */
@Composable
fun MivaVanCountRow(
    onFollowSellerListClick: () -> Unit,
    sellerCount: Int
) {
    // Padding is split around clip and clickable: the outer 8dp sits outside the ripple and
    // rounded shape, the inner padding inside it.
    Row(
        modifier = Modifier
            .padding(horizontal = 8.dp)
            .clip(LocalAppShapes.current.small)
            .clickable(onClick = onFollowSellerListClick)
            .padding(start = 8.dp, end = 4.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The seller count is passed as a format argument, so the string resource must take one.
        Text(
            text = stringResource(R.string.favorites_my_favourites_followed_sellers, sellerCount),
            style = LocalAppTypography.current.body.highlight()
        )
        HorizontalSpacer(8.dp)
        // A null content description leaves the arrow to accessibility services as decoration; the
        // text carries the meaning.
        B1_2.b(ArrowRightIcon, null, Modifier, LocalContentColor.current)
    }
}

/**
 * Message shown when there is nothing to display for the followed sellers
 */
@Composable
fun MivaVanEmpty(modifier: Modifier = Modifier) {
    // The modifier parameter is not forwarded, so the message always uses the default modifier.
    MivaVanMessage(message = stringResource(2132084556))
}

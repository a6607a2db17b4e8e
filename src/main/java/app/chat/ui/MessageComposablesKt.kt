/*
 * These composables assemble chat item views and depend on ItemContentLambda's kind values.
 * ItemBadge puts the kind-1 card on an elevated surface. For ads, bundles and placeholders, that
 * card is AppAvatar, which sets the content colour and then draws the kind-0 row. The row begins
 * with StatusIcon, which puts the bundle overlay on the kind-2 thumbnail, and that thumbnail is
 * drawn by AvatarImage. Tickets go to ChatCard, whose status chip comes from StatusBadge.
 * ContentSurface stands apart and only wraps SurfaceContentBody on the theme surface colour.
 */
package app.chat.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.R
import app.ad.model2.AdItem
import app.ad.model2.BundleItem2
import app.ad.model2.ConversationStatus
import app.ad.model2.CustomerTicket
import app.ad.model2.PlaceholderPriceState
import app.carousel.BadgeSize
import app.carousel.ComposeHelpers
import app.welletra.ComposeUtils
import app.notificationpreferences.ui.TextComponent
import app.tags.IntentTone
import app.ui.chips.Chip
import app.ui.compose15.ChatItem
import app.ui.image.AsyncImageLike
import app.ui.surface.SurfaceContent
import app.ui.surface.SurfaceContentBody
import app.ui.theme.Elevations
import app.ui.theme.LocalAppTypography
import app.ui.theme.LocalThemeShapes
import ui.theme.ThemeColorsLocal
import app.ui.theme.toLabelStyle

/** Shown by the image loader in [AvatarImage] while the image loads. */
val placeholderPainter: @Composable () -> Unit = { Box(Modifier.fillMaxSize()) }

/** Shown by the image loader in [AvatarImage] when the image fails. */
val errorPainter: @Composable () -> Unit = { Box(Modifier.fillMaxSize()) }

/**
 * Chat list row for an ad, bundle or placeholder item, with the content color
 * switched for deleted ads.
 */
@Composable
fun AppAvatar(
    item: ChatItem,
    modifier: Modifier = Modifier
) {
    // Descendants that read LocalContentColor get the disabled colour for a deleted ad. Every
    // other item gets the primary colour.
    val contentColor = if (item is AdItem && item.isDeleted) {
        ThemeColorsLocal.current.disabledContent
    } else {
        ThemeColorsLocal.current.primaryContent
    }
    CompositionLocalProvider(LocalContentColor provides contentColor) {
        // Calling with the item alone selects kind 0, so the card content is the same row as in
        // the list.
        ItemContentLambda(item)()
    }
}

/**
 * Chat card for a [CustomerTicket]: subject, then status chip and description in one row.
 */
@Composable
fun ChatCard(
    item: CustomerTicket,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = Modifier
            .heightIn(min = 64.dp)
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 8.dp),
        verticalArrangement = Arrangement.spacedBy(10.dp, Alignment.CenterVertically),
        horizontalAlignment = Alignment.Start
    ) {
        // Without a name there is no subject line. The column still keeps its 64dp minimum height.
        item.name?.let {
            TextComponent(
                it,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
                style = LocalAppTypography.current.body
            )
        }

        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A null status draws no chip, so the description starts at the row's left edge.
            item.status?.let { StatusBadge(it) }

            item.motive?.let {
                // weight(1f) gives the description only the width the chip leaves over. This lets
                // the ellipsis cut it off instead of pushing the chip out.
                TextComponent(
                    it,
                    modifier = Modifier.weight(1f),
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                    style = LocalAppTypography.current.body.toLabelStyle()
                )
            }
        }
    }
}

/**
 * Square image of [size]; an empty [url] is loaded as no image.
 */
@Composable
fun AvatarImage(
    url: String?,
    size: Dp,
    modifier: Modifier
) {
    // The caller's modifier is applied before the size, the theme image clip and the test tag. A
    // caller's alpha or clip therefore applies on top of this square crop.
    AsyncImageLike(
        data = url?.takeIf { it.isNotEmpty() },
        modifier = modifier
            .size(size)
            .clip(LocalThemeShapes.current.image)
            .testTag("ImageLoader"),
        contentDescription = null,
        contentScale = ContentScale.Crop,
        placeholder = placeholderPainter,
        error = errorPainter
    )
}

/**
 * Single-line secondary text.
 */
@Composable
fun SmallLabel(label: String) {
    // This is used for the row's price text and deleted label, in the body style turned into a
    // label style.
    TextComponent(
        label,
        maxLines = 1,
        overflow = TextOverflow.Ellipsis,
        style = LocalAppTypography.current.body.toLabelStyle()
    )
}

/**
 * Elevated surface holding the card for the item type.
 */
@Composable
fun ItemBadge(
    item: ChatItem,
    modifier: Modifier = Modifier
) {
    // Kind 1 chooses AppAvatar or ChatCard by item type. Its content is drawn at the small
    // elevation.
    ComposeUtils.Surface(
        modifier = modifier,
        elevation = Elevations.small,
        content = { ItemContentLambda(item, 1)() }
    )
}

/**
 * Item thumbnail with the bundle overlay text, if any.
 */
@Composable
fun StatusIcon(item: ChatItem, modifier: Modifier = Modifier) = ComposeHelpers.showOverlayLabel(
    overlay = when (item) {
        is AdItem,
        is PlaceholderPriceState,
        is CustomerTicket -> null

        is BundleItem2 -> item.overlayText
    },
    size = BadgeSize.SMALL,
    modifier = modifier,
    content = { ItemContentLambda(item, 2)() },
)

/**
 * Wraps SurfaceContentBody in a surface on the theme's surface colour. A null content is passed
 * straight through to SurfaceContentBody.
 */
@Composable
fun ContentSurface(
    content: SurfaceContent?,
    modifier: Modifier = Modifier
) {
    ComposeUtils.Surface(
        modifier = modifier,
        color = ThemeColorsLocal.current.surface,
        content = { SurfaceContentBody(content) }
    )
}

/**
 * Maps a ticket status to a chip tone and text. OPEN and CLOSED share the Neutral tone and differ
 * only in text. Both whens list every status without an else, so a new status needs an entry in
 * each one.
 */
@Composable
private fun StatusBadge(status: ConversationStatus) {
    val tone = when (status) {
        ConversationStatus.OPEN -> IntentTone.Neutral
        ConversationStatus.WAITING_SUPPORT -> IntentTone.Support
        ConversationStatus.PROPOSAL_ACCEPTED -> IntentTone.Success
        ConversationStatus.CLOSED -> IntentTone.Neutral
        ConversationStatus.WAITING_USER -> IntentTone.Alert
    }
    val textRes = when (status) {
        ConversationStatus.OPEN -> R.string.status_open
        ConversationStatus.WAITING_SUPPORT -> R.string.status_waiting_support
        ConversationStatus.PROPOSAL_ACCEPTED -> R.string.status_proposal_accepted
        ConversationStatus.CLOSED -> R.string.status_closed
        ConversationStatus.WAITING_USER -> R.string.status_waiting_user
    }
    Chip(stringResource(textRes), tone = tone)
}

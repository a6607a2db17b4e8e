/*
 * Draws the shippable-ads widget as a column: a clickable header row showing the ad count, then a
 * caller-supplied listing of the ads followed by a footer. Content reads all its data from
 * ShippableWidgetInfo and hands item layout to the listing slot. It passes that slot a
 * height-bounded modifier, spacing, a row layout of fixed-width cards and the footer as a trailing
 * lambda. Tapping anywhere in the header calls info.onSeeMoreAdsClicked.
 */
package app.shippable.widget

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import app.R
import app.carousel.Dimens
import app.listing.content.ListingActions
import app.listing.layout.ListingDefaults
import com.fenlelia.spark.components.icons.IconSize
import app.ui.icons.leadingIcon
import app.ui.icons.trailingIcon
import app.ui.text.TextBodyBold
import app.ui.theme.LocalColors
import app.ui.theme.LocalShapes
import app.ui.theme.LocalTypography
import app.ui.theme.dimmed
import com.fenlelia.spark.tools.modifiers.a
import com.google.android.gms.internal.measurement.b
import f1.u_2
import fr.ixvator.libraries.listingmanager.CardWidth
import fr.ixvator.libraries.listingmanager.Layout
import fr.ixvator.libraries.listingmanager.Vertical
import kotlinx.collections.immutable.ImmutableList

class ShippableWidget {

    /**
     * listing is a slot, so the caller decides how ads are rendered; Content only supplies its
     * arguments in the declared parameter order.
     */
    @Composable
    fun Content(
        info: ShippableWidgetInfo,
        listing: @Composable (
            modifier: Modifier,
            contentPadding: PaddingValues,
            arrangement: Arrangement.HorizontalOrVertical,
            ads: ImmutableList<Any>,
            vertical: Vertical,
            interactions: ListingActions,
            footer: @Composable () -> Unit,
        ) -> Unit,
    ) {
        // The formatted count text is built once and used both as the visible title and as the
        // header's accessibility description, so the two always agree.
        val adsListText = stringResource(R.string.shippable_widget_ads_count, info.adCount)

        // In the header's modifier chain, semantics with mergeDescendants collapses the children
        // into one accessibility node, and clip comes before clickable so the touch ripple stays
        // within the small shape.
        Column(
            modifier = Modifier.a(Dimens.contentSpacing)
        ) {
            // Header row: the whole row is a single clickable, described by the ads count text
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = Dimens.contentSpacing)
                    .semantics(mergeDescendants = true) { contentDescription = adsListText }
                    .clip(LocalShapes.current.small)
                    .clickable(onClick = info.onSeeMoreAdsClicked),
                horizontalArrangement = Arrangement.spacedBy(Dimens.itemSpacing),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // A 32 dp circular badge: clip precedes background so the fill is drawn circular,
                // and the icon is centred inside.
                Box(
                    modifier = Modifier
                        .clip(CircleShape)
                        .background(LocalColors.current.surfacePrimary)
                        .size(32.dp),
                    contentAlignment = Alignment.Center
                ) {
                    b(
                        leadingIcon,
                        null,
                        tint = u_2.b,
                        size = IconSize.Medium
                    )
                }

                // The title takes weight 1f, so it fills the space between the badge and the
                // trailing icon, pushing that icon to the row's end.
                val titleStyle = LocalTypography.current.title
                TextBodyBold(
                    text = adsListText,
                    modifier = Modifier.weight(1f),
                    color = LocalColors.current.onSurface,
                    style = titleStyle
                )

                b(
                    trailingIcon,
                    null,
                    tint = dimmed(LocalColors.current.onSurface),
                    size = IconSize.Small
                )
            }

            // Height stays between ListingDefaults.minHeight and 400 dp, and animateContentSize
            // animates changes within that range. The Vertical argument requests a row layout of
            // cards sized by CardWidth(136).
            listing(
                Modifier
                    .fillMaxWidth()
                    .heightIn(min = ListingDefaults.minHeight, max = 400.dp)
                    .animateContentSize(),
                info.contentPadding,
                Arrangement.spacedBy(Dimens.contentSpacing),
                info.ads,
                Vertical.Default(Layout.Row(CardWidth(136))),
                info.interactions,
            ) {
                // The trailing lambda fills the listing's footer slot and receives the whole info
                // object.
                ShippableWidgetFooter(info)
            }
        }
    }
}

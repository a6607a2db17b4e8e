/*
 * Renders a bordered card for a chosen pickup point, showing a header, the shipping type with a
 * logo, the point's name and address, a distance tag and a tappable link. PickUpPointSurface reads
 * the context, shape and outline color from composition locals, then passes the context and click
 * callback to PickUpPointDetails. PickUpPointDetails lays everything out in one column, and the
 * link is the only element that calls back to the caller.
 */
package app.deliverypickup

import android.content.Context
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.text
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import common.LinkText
import common.annotatedStringResource
import common.shippingTypeLabel
import designsystem.AppIcons
import designsystem.Icon
import designsystem.Tag
import dimens.Spacing
import fr.ixvator.p2pcore.models.DeliveryAddress
import illustrations.PickupPointLogo
import com.fenlelia.spark.components.spacer.HorizontalSpacer
import com.fenlelia.spark.components.spacer.VerticalSpacer
import theme.AppTheme
import tokens.LocalColors
import tokens.LocalShapes
import tokens.highlight
import app.tags.IntentTone
import java.util.Locale

@Composable
@Suppress("UNUSED_PARAMETER")
fun PickUpPointSurface(
    deliveryPickupPoint: DeliveryAddress.RenbeLioPoint,
    onShowNearbyPickupDriveClicked: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The context is read here and handed down because shippingTypeLabel takes a Context as an
    // argument instead of reading it from the composition.
    val context = LocalContext.current
    val shape = LocalShapes.current.medium
    val borderColor = LocalColors.current.outline

    // The card always fills the available width and gets a 1 dp border in the theme's outline
    // color, using the medium shape.
    Surface(
        modifier = Modifier.fillMaxWidth(),
        shape = shape,
        border = BorderStroke(
            width = 1.dp,
            color = borderColor
        )
    ) {
        PickUpPointDetails(
            context = context,
            deliveryPickupPoint = deliveryPickupPoint,
            onShowNearbyPickupDriveClicked = onShowNearbyPickupDriveClicked
        )
    }
}

@Composable
@Suppress("LongMethod", "UNUSED_PARAMETER")
fun PickUpPointDetails(
    context: Context,
    deliveryPickupPoint: DeliveryAddress.RenbeLioPoint,
    onShowNearbyPickupDriveClicked: () -> Unit,
    modifier: Modifier = Modifier
) {
    // animateContentSize animates height changes when the texts change length. mergeDescendants
    // makes accessibility services treat the whole column as one node.
    Column(
        modifier = Modifier
            .padding(Spacing.medium)
            .animateContentSize()
            .semantics(mergeDescendants = true) {}
    ) {
        // ---------------------------------- HEADER ----------------------------------
        Text(
            text = stringResource(2132084340),
            color = AppTheme.colors.onSurface,
            style = highlight(AppTheme.typography.headline)
        )
        VerticalSpacer(Spacing.medium)
        Text(
            text = stringResource(2132084341),
            color = AppTheme.colors.onSurface,
            style = highlight(AppTheme.typography.body)
        )
        VerticalSpacer(Spacing.medium)

        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The label uses weight(1f, fill = false), so it may shrink and ellipsize after two
            // lines to keep room for the 24 dp logo. When the label is short it does not stretch,
            // and the logo sits right after it.
            Row(
                modifier = Modifier.weight(1f),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = shippingTypeLabel(context, deliveryPickupPoint.shippingType),
                    modifier = Modifier.weight(1f, fill = false),
                    color = AppTheme.colors.onSurfaceVariant,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    style = AppTheme.typography.body
                )
                // The logo is decorative, so it has no content description and is skipped by
                // screen readers.
                Image(
                    PickupPointLogo,
                    contentDescription = null,
                    modifier = Modifier.size(24.dp)
                )
            }
        }

        VerticalSpacer(Spacing.small)
        Text(
            text = deliveryPickupPoint.name,
            color = AppTheme.colors.onSurface,
            style = AppTheme.typography.body
        )
        VerticalSpacer(Spacing.small)
        Text(
            text = deliveryPickupPoint.fullAddress,
            color = AppTheme.colors.onSurface,
            style = AppTheme.typography.body
        )
        VerticalSpacer(Spacing.small)

        // Distance in meters below one kilometer, otherwise in kilometers with two decimals
        val distanceText = deliveryPickupPoint.distance.let {
            // Distances below 1000 are shown as whole meters, for example 850 becomes "850 m".
            // From 1000 upward the value is divided by 1000f and shown with two decimals, so 1000
            // becomes "1.00 km" and 1234 becomes "1.23 km". The decimal separator follows the
            // device locale.
            if (it < 1000L) "$it m" else String.format(Locale.getDefault(), "%.2f", it / 1000f) + " km"
        }
        // The spoken form comes from a string resource that takes distanceText as its argument.
        // clearAndSetSemantics replaces the tag's own semantics with it, so screen readers hear
        // only this sentence.
        val distanceDescription = AnnotatedString(stringResource(2132084280, distanceText))
        Tag(
            text = distanceText,
            modifier = Modifier.clearAndSetSemantics { text = distanceDescription },
            tone = IntentTone.Neutral,
            iconStart = AppIcons.Distance
        )

        VerticalSpacer(Spacing.medium)

        // The pin icon has no description because the link text next to it already says what the
        // row does.
        Row {
            Icon(
                AppIcons.LocationPin,
                contentDescription = null
            )
            HorizontalSpacer(8.dp)
            // The link is marked with the Button role for accessibility. Its description uses the
            // plain-string form of the same resource as its visible annotated text. Tapping it
            // invokes onShowNearbyPickupDriveClicked.
            LinkText(
                text = annotatedStringResource(2132084342),
                contentDescription = stringResource(2132084342),
                modifier = Modifier.semantics { role = Role.Button },
                color = AppTheme.colors.onSurface,
                textDecoration = TextDecoration.Underline,
                style = highlight(AppTheme.typography.body),
                onClick = onShowNearbyPickupDriveClicked
            )
        }
    }
}

/*
 * Wraps the pickup point details in a shaped, tinted Surface so they display as a card. A close
 * button sits at the top right, and when showAction is true a full-width select button sits at the
 * bottom. The close icon calls onCardDismiss, and the select button passes the same point back
 * through onPickupPointChoosen. The caller's modifier applies to the scrolling column, not to the
 * Surface.
 */
package app.pickup.map2

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import app.resources.DrawableIds
import buttons.ColoredTextButton
import fr.ixvator.features.pickupdropoffpointdetailsmap.R
import fr.ixvator.p2pcore.models.DeliveryAddress.RenbeLioPoint
import theme.LocalAppColors
import theme.LocalAppShapes

@Composable
fun showPickupPointSheet(
    context: Context,
    point: RenbeLioPoint,
    onPickupPointChoosen: (RenbeLioPoint) -> Unit,
    onCardDismiss: () -> Unit,
    modifier: Modifier,
    showAction: Boolean
) = Surface(
    shape = LocalAppShapes.current.surfaceShape,
    color = LocalAppColors.current.surface,
    tonalElevation = 2.dp
) {
    // Vertical scrolling keeps tall content, such as a long list of opening hours, reachable when
    // the card's height is limited.
    Column(modifier = modifier.verticalScroll(rememberScrollState())) {
        // Arrangement.End pushes the lone close button to the right edge.
        Row(
            modifier = Modifier.fillMaxWidth(1.0f),
            horizontalArrangement = Arrangement.End
        ) {
            IconButton(onClick = onCardDismiss) {
                // A null contentDescription leaves the icon without a spoken label.
                Icon(
                    ImageVector.vectorResource(id = DrawableIds.ICON_CLOSE_BUTTON),
                    contentDescription = null
                )
            }
        }
        // The details use their default Modifier, so only the outer column receives the caller's
        // modifier.
        showPickupPointDetails(context, point)
        // Hiding this button also removes the card's only path to onPickupPointChoosen.
        if (showAction) {
            ColoredTextButton(
                onClick = { onPickupPointChoosen(point) },
                text = stringResource(R.string.Delivery_Pickup_Point_Button_Select),
                modifier = Modifier.fillMaxWidth(1.0f)
            )
        }
    }
}

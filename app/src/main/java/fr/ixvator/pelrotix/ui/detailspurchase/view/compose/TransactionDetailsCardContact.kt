/*
 * Renders a transaction-details card that shows the other party's avatar and name as one clickable
 * row, followed by a full-width outlined button for contacting them. The composable holds no state
 * of its own. The caller supplies the seller flag, the name, an optional picture URL and two
 * callbacks. The only branch picks which string resource labels the button. A preview feeds it a
 * long name and no picture URL.
 */
package fr.ixvator.pelrotix.ui.detailspurchase.view.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.buttons.ButtonOutlined
import com.fenlelia.spark.components.icons.Icon
import com.fenlelia.spark.components.icons.IconSize
import com.fenlelia.spark.components.image.UserAvatar
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.components.surface.Surface
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.icons.SparkIcons
import fr.ixvator.libraries.compose.common.OverlayStyle
import fr.ixvator.pelrotix.R

/**
 * Display a card with the contact information.
 * @param isSeller **true** if the user is the seller, false otherwise
 * @param partnerUserName The username of the partner
 * @param contactPictureUrl The url of the contact's image
 * @param onContactClicked The action to execute when the contact button is clicked
 * @param onUserClicked The action to execute when the user is clicked
 * @param modifier The modifier to apply to the root view
 */
@Composable
internal fun TransactionDetailsCardContact(
    isSeller: Boolean,
    partnerUserName: String,
    contactPictureUrl: String?,
    onContactClicked: () -> Unit,
    modifier: Modifier = Modifier,
    onUserClicked: () -> Unit,
) {
    // The theme background is passed to the Surface, and the 4dp elevation sets the card apart
    // from the screen behind it.
    val background = SparkTheme.colors.background
    Surface(shape = SparkTheme.shapes.small, color = background, elevation = 4.dp) {
        // The caller's modifier goes on the inner Column, not on the Surface. Any padding or size
        // the caller passes therefore applies inside the elevated shape, before the fixed 24dp
        // padding added here.
        Column(
            modifier = modifier
                .fillMaxWidth()
                .padding(24.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Only the avatar-and-name row triggers onUserClicked. The button below is a sibling
            // with its own handler, so its taps never reach this row.
            Row(
                modifier = Modifier
                    .clickable(onClick = onUserClicked),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The Box reserves a fixed 60dp slot and pins the clipped avatar to its top start,
                // so the name's start position does not depend on OverlayStyle.LARGE.contentSize.
                Box(
                    modifier = Modifier
                        .size(60.dp),
                    contentAlignment = Alignment.TopStart,
                ) {
                    UserAvatar(
                        modifier = Modifier
                            .size(OverlayStyle.LARGE.contentSize)
                            .clip(SparkTheme.shapes.full),
                        imageUrl = contactPictureUrl,
                    )
                }
                // weight(1f) gives this row all the width left after the avatar slot. The Text's
                // own weight(1f) then takes whatever the arrow icon does not need, so the arrow
                // stays at the right edge and a long name is cut to one line with an ellipsis.
                Row(
                    modifier = Modifier
                        .padding(start = 16.dp)
                        .weight(1f),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text(
                        text = partnerUserName,
                        modifier = Modifier.weight(1f),
                        color = SparkTheme.colors.onSurface,
                        style = SparkTheme.typography.subhead,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                    )
                    // The arrow has no content description because the row's click already carries
                    // the action.
                    Icon(
                        sparkIcon = SparkIcons.arrowVerticalRight,
                        contentDescription = null,
                        modifier = Modifier.padding(start = 16.dp),
                        tint = SparkTheme.colors.neutral,
                        size = IconSize.Small,
                    )
                }
            }
            VerticalSpacer(height = 24.dp)
            // The label names the opposite role: a seller sees p2p_transaction_contact_buyer, and
            // a buyer sees p2p_transaction_contact_seller.
            ButtonOutlined(
                onClick = onContactClicked,
                text = stringResource(
                    id = if (isSeller) {
                        R.string.p2p_transaction_contact_buyer
                    } else {
                        R.string.p2p_transaction_contact_seller
                    },
                ),
                modifier = Modifier.fillMaxWidth(),
                icon = SparkIcons.messageOutline,
            )
        }
    }
}

@Composable
@Preview
fun TransactionDetailsCardContactPreview() {
    // With isSeller false, the preview shows the contact-seller label. The very long name shows
    // the ellipsis truncation, and the omitted modifier falls back to its default.
    TransactionDetailsCardContact(
        isSeller = false,
        partnerUserName = "Jean Michel Delarue Dolce Gabbana",
        contactPictureUrl = null,
        onContactClicked = {},
        onUserClicked = {},
    )
}

/*
 * Draws the buyer section of an order details screen as stateless Compose UI, driven only by its
 * parameters. OrderBuyer stacks a divider, a title, a header row and the optional billing address
 * from top to bottom. The header row holds the avatar and pseudo on the left and, when allowed, a
 * contact action on the right. The contact callback is passed down unchanged and is bound to a
 * click only inside BuyerContact.
 */
package fr.ixvator.features.proorderdetails.ui.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.divider.Divider
import com.fenlelia.spark.components.icons.Icon
import com.fenlelia.spark.components.image.UserAvatar
import com.fenlelia.spark.components.spacer.HorizontalSpacer
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.icons.SparkIcons
import com.fenlelia.spark.icons.homeOutline
import com.fenlelia.spark.icons.messageOutline
import com.fenlelia.spark.tokens.highlight
import fr.ixvator.common.android.utils.ImageDensity
import fr.ixvator.features.proorderdetails.R
import fr.ixvator.features.proorderdetails.ui.utils.toPictureUri
import fr.ixvator.features.proorderdetails.ui.utils.toProfilePictureRule

@Composable
fun OrderBuyer(
    buyerPictureUrl: String?,
    buyerPseudo: String,
    canContactBuyer: Boolean,
    buyerBillingAddress: String?,
    modifier: Modifier = Modifier,
    onContactClicked: () -> Unit
) {
    // The 24dp gaps around the divider set this section apart from the content above it.
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        VerticalSpacer(24.dp)

        Divider()

        VerticalSpacer(24.dp)

        BuyerTitle()

        VerticalSpacer(16.dp)

        BuyerHeader(
            buyerPictureUrl = buyerPictureUrl,
            buyerPseudo = buyerPseudo,
            canContactBuyer = canContactBuyer,
            onContactClicked = onContactClicked
        )

        // The top padding goes in through the modifier rather than a spacer, so when the address
        // is missing the early return in BuyerBillingAddressInfo leaves no empty gap.
        BuyerBillingAddressInfo(
            buyerBillingAddress,
            modifier = Modifier.padding(top = 16.dp)
        )
    }
}

@Composable
fun BuyerBillingAddressInfo(
    buyerBillingAddress: String?,
    modifier: Modifier = Modifier
) {
    // A null or empty address composes nothing at all, including the padding passed in through the
    // modifier.
    if (buyerBillingAddress.isNullOrEmpty()) {
        return
    }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            Icon(
                icon = SparkIcons.homeOutline,
                contentDescription = null,
                tint = SparkTheme.colors.neutral,
                size = OrderBuyerUIConstants.BILLING_ADDRESS_ICON_SIZE
            )

            Text(
                text = stringResource(R.string.pro_order_details_billing_address),
                style = SparkTheme.typography.body2.highlight
            )
        }

        // No maxLines is set, so an address containing line breaks renders over several lines. The
        // start padding shifts it away from the icon column above.
        Text(
            text = buyerBillingAddress,
            modifier = Modifier.padding(start = OrderBuyerUIConstants.BILLING_ADDRESS_START_PADDING),
            style = SparkTheme.typography.body2
        )
    }
}

@Composable
fun BuyerHeader(
    buyerPictureUrl: String?,
    buyerPseudo: String,
    canContactBuyer: Boolean,
    onContactClicked: () -> Unit
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f, false) lets the avatar and pseudo group shrink when space runs short without
        // stretching it when it fits. SpaceBetween then pushes the contact action to the row's
        // end.
        Row(
            modifier = Modifier.weight(1f, false),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            BuyerPicture(pictureUrl = buyerPictureUrl)
            HorizontalSpacer(spacing = 16.dp)
            BuyerPseudo(pseudo = buyerPseudo)
        }

        BuyerContact(
            canContactBuyer = canContactBuyer,
            onContactClicked = onContactClicked
        )
    }
}

@Composable
fun BuyerPseudo(pseudo: String) {
    // With one line and an ellipsis, a long pseudo is cut off inside the weighted group instead of
    // crowding out the contact action.
    Text(
        text = pseudo,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        style = SparkTheme.typography.body2.highlight
    )
}

@Composable
fun BuyerTitle() {
    Text(
        text = stringResource(R.string.pro_order_details_buyer),
        style = SparkTheme.typography.headline2
    )
}

@Composable
fun BuyerPicture(
    pictureUrl: String?
) {
    // The screen's density in dpi goes through ImageDensity.from and toProfilePictureRule to pick
    // the rule given to toPictureUri. A null URL stays null, so the avatar gets no image URL.
    val densityDpi = LocalContext.current.resources.displayMetrics.densityDpi
    UserAvatar(
        imageUrl = pictureUrl?.toPictureUri(
            ImageDensity.from(densityDpi).toProfilePictureRule()
        ),
        modifier = Modifier
            .size(40.dp)
            .clip(SparkTheme.shapes.extraLarge)
    )
}

@Composable
fun BuyerContact(
    canContactBuyer: Boolean,
    onContactClicked: () -> Unit
) {
    // When false, nothing is composed, so the header holds only the avatar and pseudo and
    // onContactClicked can never fire.
    if (canContactBuyer) {
        // clickable comes after padding, so the 4dp padding lies outside the clickable area and
        // only the icon and label react to taps.
        Row(
            modifier = Modifier
                .wrapContentWidth()
                .padding(horizontal = 4.dp)
                .clickable(onClick = onContactClicked),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The icon has no content description because the text beside it already names the
            // action.
            Icon(
                painter = painterResource(id = SparkIcons.messageOutline.drawableId),
                contentDescription = null,
                modifier = Modifier.size(16.dp)
            )
            Text(
                text = stringResource(id = R.string.pro_order_details_contact),
                style = SparkTheme.typography.body2.highlight
            )
        }
    }
}

@Preview(showBackground = true)
@Composable
fun OrderBuyerPreview() {
    // Arguments are positional, and the trailing empty lambda is onContactClicked. Passing true
    // shows the contact action in the preview.
    OrderBuyer(
        "",
        "Sam",
        true,
        "10 rue de la porte \nComplement \n33000 Bordeaux"
    ) {}
}

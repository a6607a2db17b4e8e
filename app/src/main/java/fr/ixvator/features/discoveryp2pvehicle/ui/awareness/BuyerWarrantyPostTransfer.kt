/*
 * Builds the post-transfer warranty card for a buyer: a highlighted title, a description, and then
 * a row with an action button and an illustration. Only minimumWarrantyPrice changes what is
 * shown, because it decides which of two description strings is used. onClick goes straight to the
 * button, and modifier applies only to the outer Surface, so the inner column always fills the
 * card width. The card holds no state of its own, and each recomposition reads its texts from
 * resources again.
 */
package fr.ixvator.features.discoveryp2pvehicle.ui.awareness

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.buttons.ButtonFilled
import com.fenlelia.spark.components.buttons.ButtonIntent
import com.fenlelia.spark.components.image.Illustration
import com.fenlelia.spark.components.surface.Surface
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.tokens.highlight

import fr.ixvator.core.Price
import fr.ixvator.core.isZero
import fr.ixvator.features.discoveryp2pvehicle.R
import fr.ixvator.libraries.compose.common.SpaceSize

@Composable
fun BuyerWarrantyPostTransfer(
    minimumWarrantyPrice: Price?,
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    Surface(
        modifier = modifier,
        color = SparkTheme.colors.mainContainer
    ) {
        // SpaceBetween spreads the three children only when the parent gives the column more
        // height than its content needs; otherwise the gaps come from the top paddings on the
        // description and the row.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(SpaceSize.large),
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.Start
        ) {
            // The title uses the highlighted body1 style, which sets it apart from the plain body2
            // description below.
            Text(
                text = stringResource(
                    id = R.string.discovery_p2pvehicle_buyer_warranty_post_transfer_serenity_pack_title
                ),
                style = SparkTheme.typography.body1.highlight
            )
            // Without a known non-zero price, the description without the price is shown
            Text(
                text = minimumWarrantyPrice?.takeUnless { it.isZero() }?.let {
                    // A null or zero price drops to the price-free text below; Price.toString()
                    // supplies the text for the format argument.
                    stringResource(
                        id = R.string.discovery_p2pvehicle_buyer_warranty_post_transfer_serenity_pack_description,
                        it.toString()
                    )
                } ?: stringResource(
                    id = R.string.discovery_p2pvehicle_buyer_warranty_post_transfer_serenity_pack_description_without_price
                ),
                modifier = Modifier.padding(top = SpaceSize.small),
                style = SparkTheme.typography.body2
            )
            // SpaceBetween pins the button to the start edge and the illustration to the end edge,
            // whatever the width of the button text; the top gap here is a fixed 12.dp rather than
            // a SpaceSize value.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 12.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                ButtonFilled(
                    onClick = onClick,
                    text = stringResource(
                        id = R.string.discovery_p2pvehicle_buyer_warranty_post_transfer_action_warranty_car
                    ),
                    intent = ButtonIntent.Main
                )
                // A null contentDescription marks the image as decorative, so accessibility
                // services skip it; its box is fixed at 96 by 64 dp whatever the card width.
                Illustration(
                    R.drawable.discovery_p2pvehicle_illus_seller_awareness,
                    contentDescription = null,
                    modifier = Modifier
                        .size(
                            width = 96.dp,
                            height = 64.dp
                        )
                )
            }
        }
    }
}

/*
 * Shows a price text field for the pro seller fees question and, when the external info carries
 * seller fees, a caption with the rate and price plus a tappable link below it. Field edits and
 * link taps both leave through the same onEvent callback, so the caller owns all state changes.
 */
package fr.ixvator.features.obvenex.ui.views.shippingpro

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.components.text.Text
import fr.ixvator.features.obvenex.R
import fr.ixvator.features.obvenex.ui.dynamicform.DynamicFormEvent
import fr.ixvator.features.obvenex.ui.dynamicform.state.ExternalInfoState
import fr.ixvator.features.obvenex.ui.dynamicform.state.QuestionState
import fr.ixvator.features.obvenex.ui.views.questionfields.textfield.TextFieldForm

@Composable
fun PriceWithSellerFees(
    questionState: QuestionState.ProSellersFeesQuestionState,
    onEvent: (DynamicFormEvent) -> Unit,
    externalInfoState: ExternalInfoState,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Binds the field to the nested text question state, not the fees wrapper, and forwards
        // its edits unchanged to onEvent.
        TextFieldForm(
            modifier = Modifier.fillMaxWidth(),
            questionState = questionState.textQuestionState,
            onEvent = onEvent
        )
        VerticalSpacer(4.dp)
        // The smart cast exposes rate and price; any other external info state shows only the
        // field and the spacer.
        if (externalInfoState is ExternalInfoState.SellerFees) {
            // Rate and price are passed in that order, so they must match the placeholder order in
            // the string resource.
            val helperText = stringResource(
                id = R.string.obvenex_shipping_pro_seller_fees_price_helper,
                externalInfoState.rate,
                externalInfoState.price
            )
            // The caption is dimmed by applying the theme's dim1 value as alpha on the surface
            // text colour.
            Text(
                modifier = Modifier.fillMaxWidth(),
                text = helperText,
                color = SparkTheme.colors.onSurface.copy(alpha = SparkTheme.colors.dim1),
                style = SparkTheme.typography.caption
            )

            // Clickable link to more information about the seller fees
            Text(
                modifier = Modifier.clickable {
                    // Sends the rate from the current composition, so a tap reports whichever rate
                    // was last drawn.
                    onEvent(
                        DynamicFormEvent.ExternalEvent.SellersFeesMore(
                            (externalInfoState).rate
                        )
                    )
                },
                text = stringResource(id = R.string.obvenex_shipping_pro_seller_fees_now_more),
                color = SparkTheme.colors.info,
                style = SparkTheme.typography.caption
            )
        }
    }
}

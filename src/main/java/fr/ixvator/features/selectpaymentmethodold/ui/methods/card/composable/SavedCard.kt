/*
 * Renders a saved payment card as a vertical block: a header with a check icon, the holder name,
 * the grouped card number, an expiry line, an optional expired-card warning, and a link that calls
 * onSwitchToCardFormClick. All content comes from savedCardState.card, and no state is held here.
 * The two formatting helpers are composable because they read string resources, and SavedCard
 * calls them for the number and expiry lines. The card's isExpired flag drives three things: the
 * expiry wording, the expiry colour and whether the warning box appears.
 */
package fr.ixvator.features.selectpaymentmethodold.ui.methods.card.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.icons.Icon
import com.fenlelia.spark.components.icons.IconSize
import com.fenlelia.spark.components.spacer.HorizontalSpacer
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.components.text.TextLink
import com.fenlelia.spark.icons.Check
import com.fenlelia.spark.icons.SparkIcons
import com.fenlelia.spark.icons.WarningOutline
import com.fenlelia.spark.res.annotatedStringResource
import com.fenlelia.spark.tokens.highlight
import fr.ixvator.features.selectpaymentmethodold.R
import fr.ixvator.features.selectpaymentmethodold.ui.methods.card.state.CardMethodState

@Composable
fun SavedCard(
    savedCardState: CardMethodState.SavedCard,
    modifier: Modifier = Modifier,
    onSwitchToCardFormClick: () -> Unit,
) {
    // Read once so every line below shows data from the same card instance.
    val card = savedCardState.card
    Column(
        modifier = modifier,
    ) {

        Row(
            modifier = Modifier.padding(horizontal = 16.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = stringResource(R.string.select_payment_method_old_saved_card),
                color = SparkTheme.colors.onSurface,
                style = SparkTheme.typography.body1,
            )
            HorizontalSpacer(8.dp)
            Icon(
                sparkIcon = SparkIcons.Check,
                tint = SparkTheme.colors.success,
                contentDescription = null,
                size = IconSize.Small,
            )
        }

        VerticalSpacer(16.dp)

        Column(
            modifier = Modifier.padding(horizontal = 16.dp),
        ) {
            Text(
                text = card.holderName,
                color = SparkTheme.colors.onSurface,
                style = SparkTheme.typography.body2,
            )

            Text(
                text = formatCardNumber(card.number),
                color = SparkTheme.colors.onSurface,
                style = SparkTheme.typography.body2,
            )

            // Both the text, through formatExpirationDate, and the colour switch on isExpired, so
            // an expired card shows the expired wording in the error colour.
            Text(
                text = formatExpirationDate(card.expiryMonth, card.expiryYear, card.isExpired),
                color = if (card.isExpired) {
                    SparkTheme.colors.error
                } else {
                    SparkTheme.colors.onSurface
                },
                style = SparkTheme.typography.body2,
            )
        }

        // The expired branch adds a 16dp spacer plus the warning row. A valid card goes straight
        // to the 12dp spacer above the link.
        if (card.isExpired) {
            VerticalSpacer(16.dp)

            // Modifier order matters here. The outer horizontal padding is applied before clip and
            // background, so the coloured box is inset 16dp from each side. The trailing padding
            // then adds 16dp of space inside the box. Moving background before the first padding
            // would paint the margin as well.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
                    .clip(SparkTheme.shapes.small)
                    .background(SparkTheme.colors.errorContainer)
                    .padding(16.dp),
                verticalAlignment = Alignment.Top,
            ) {
                Icon(
                    sparkIcon = SparkIcons.WarningOutline,
                    tint = SparkTheme.colors.onErrorContainer,
                    contentDescription = null,
                )
                HorizontalSpacer(10.dp)
                Text(
                    text = stringResource(R.string.select_payment_method_old_saved_card_expired_warning),
                    color = SparkTheme.colors.onErrorContainer,
                    style = SparkTheme.typography.body2,
                )
            }
        }

        VerticalSpacer(12.dp)

        // The same resource is read twice: here as a plain string and below as an annotated
        // string, and both are passed to TextLink.
        val useNewCardLabel = stringResource(R.string.select_payment_method_old_saved_card_action_use_new_card)
        TextLink(
            annotatedStringResource(R.string.select_payment_method_old_saved_card_action_use_new_card),
            useNewCardLabel,
            modifier = Modifier.padding(horizontal = 16.dp),
            textDecoration = TextDecoration.Underline,
            style = SparkTheme.typography.body2.highlight,
            onClick = onSwitchToCardFormClick,
        )

        VerticalSpacer(12.dp)
    }
}

@Composable
fun formatCardNumber(cardNumber: String): String {
    // Groups the digits by four from the start, for example "4111111111111111" becomes "4111 1111
    // 1111 1111". A length that is not a multiple of four leaves a shorter last group, so
    // "1234567" becomes "1234 567".
    val groupedNumber = cardNumber.chunked(4).joinToString(" ")
    return stringResource(R.string.select_payment_method_old_card_number_title, groupedNumber)
}

@Composable
fun formatExpirationDate(month: String, year: String, isExpired: Boolean): String {
    // Month and year are joined exactly as given, with no padding, so "3" and "27" give "3/27".
    val expiryText = "$month/$year"
    // Only the surrounding resource template changes with isExpired, and the same expiryText goes
    // into either one.
    return if (isExpired) {
        stringResource(R.string.select_payment_method_old_card_expired_title, expiryText)
    } else {
        stringResource(R.string.select_payment_method_old_card_expiration_title, expiryText)
    }
}

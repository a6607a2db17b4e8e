/*
 * Shows a saved payment card: a title with a check icon, the holder name, the card number in
 * groups of four, and the expiry date, followed by an optional expired-card warning and a link
 * back to the card form. SavedCard reads the card from CardMethodState.SavedCard and passes the
 * number and expiry fields to the two String extensions below, which insert them into localized
 * templates. One flag, isExpired, controls three things together: the expiry text colour, which
 * expiry template is used, and whether the warning banner is shown. The link's click goes straight
 * to the caller's callback.
 */
package fr.ixvator.features.selectpaymentmethod.split.ui.methods.card.composable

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
import com.fenlelia.spark.icons.SparkIcons
import com.fenlelia.spark.res.annotatedStringResource
import com.fenlelia.spark.tokens.highlight

import fr.ixvator.features.selectpaymentmethod.split.R
import fr.ixvator.features.selectpaymentmethod.split.ui.methods.card.state.CardMethodState
import fr.ixvator.libraries.paymentcore.model.SavedCard

/**
 * The modifier applies only to the outer Column. Each child instead pads itself 16dp horizontally,
 * so the text, the banner and the link all share the same left edge.
 */
@Composable
fun SavedCard(
    savedCardState: CardMethodState.SavedCard,
    modifier: Modifier = Modifier,
    onSwitchToCardFormClick: () -> Unit
) {
    val card = savedCardState.card
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        Row(
            modifier = Modifier.padding(horizontal = 16.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(R.string.select_payment_method_split_saved_card),
                style = SparkTheme.typography.body1,
                color = SparkTheme.colors.onSurface
            )
            HorizontalSpacer(8.dp)
            Icon(
                imageVector = SparkIcons.Check,
                tint = SparkTheme.colors.success,
                contentDescription = null,
                size = IconSize.Small,
            )
        }

        VerticalSpacer(16.dp)

        Column(
            modifier = Modifier.padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = card.holderName,
                style = SparkTheme.typography.body2,
                color = SparkTheme.colors.onSurface
            )
            Text(
                text = card.number.formatCardNumber(),
                style = SparkTheme.typography.body2,
                color = SparkTheme.colors.onSurface
            )
            // The month is the receiver and the year is the argument. For example, month "03" and
            // year "2027" become "03/2027" before being inserted into the template chosen by
            // isExpired.
            Text(
                text = card.expiryMonth.formatExpirationDate(card.expiryYear, card.isExpired),
                style = SparkTheme.typography.body2,
                color = if (card.isExpired) SparkTheme.colors.error else SparkTheme.colors.onSurface
            )
        }

        // The banner and the spacer above it exist only when the card is expired, so the block is
        // taller in that state.
        if (card.isExpired) {
            VerticalSpacer(16.dp)
            // Modifier order matters here. The first padding insets the tinted box from the edges,
            // then clip and background colour that box. The last padding spaces the icon and text
            // inside the colour. Moving the background before the first padding would tint the
            // full width.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
                    .clip(SparkTheme.shapes.small)
                    .background(SparkTheme.colors.errorContainer)
                    .padding(all = 16.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                Icon(
                    imageVector = SparkIcons.WarningOutline,
                    tint = SparkTheme.colors.onErrorContainer,
                    contentDescription = null
                )
                HorizontalSpacer(10.dp)
                Text(
                    text = stringResource(R.string.select_payment_method_split_saved_card_expired_warning),
                    style = SparkTheme.typography.body2,
                    color = SparkTheme.colors.onErrorContainer,
                )
            }
        }

        VerticalSpacer(12.dp)

        // The visible text comes from the annotated form of the resource. The contentDescription
        // uses the plain string form of the same resource.
        TextLink(
            modifier = Modifier.padding(horizontal = 16.dp),
            text = annotatedStringResource(R.string.select_payment_method_split_saved_card_action_use_new_card),
            style = SparkTheme.typography.body2.highlight,
            textDecoration = TextDecoration.Underline,
            onClick = onSwitchToCardFormClick,
            contentDescription = stringResource(R.string.select_payment_method_split_saved_card_action_use_new_card)
        )

        VerticalSpacer(12.dp)
    }
}

/**
 * stringResource reads resources from the composition, so this can only be called from composable
 * code. chunked(4) groups characters from the start, so any short group comes last. For example,
 * "1234567812345678" becomes "1234 5678 1234 5678", "12345" becomes "1234 5", and an empty number
 * gives an empty string.
 */
@Composable
fun String.formatCardNumber(): String {
    return stringResource(
        R.string.select_payment_method_split_card_number_title,
        chunked(4).joinToString(" ")
    )
}

/**
 * The month and year are joined with a slash exactly as received, with no padding or validation.
 * Only the surrounding template changes between expired and valid cards.
 */
@Composable
fun String.formatExpirationDate(expiryYear: String, isExpired: Boolean): String {
    return stringResource(
        if (isExpired) {
            R.string.select_payment_method_split_card_expired_title
        } else {
            R.string.select_payment_method_split_card_expiration_title
        },
        "$this/$expiryYear",
    )
}

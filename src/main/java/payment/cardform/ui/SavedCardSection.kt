/*
 * Shows a saved payment card: a title with a lock icon, then the card label, its number in groups
 * of four and its expiry date, all read from savedCardState.card. An error banner appears under
 * the details only when the card is expired. A link at the bottom calls onSwitchToCardFormClick,
 * which is the only interaction in the section.
 */
package payment.cardform.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import cardmethod.SavedCardState

@Composable
fun SavedCardSection(
    savedCardState: SavedCardState,
    modifier: Modifier = Modifier,
    onSwitchToCardFormClick: () -> Unit,
) {
    val card = savedCardState.card

    Column(
        modifier = modifier,
    ) {
        Row(
            modifier = Modifier.padding(horizontal = 16.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = stringResource(R.string.product_bob_payment_saved_card_title),
                color = AppTheme.colors.onSurface,
                style = AppTheme.typography.title,
            )
            HorizontalSpacer(8.dp)
            // No content description, so screen readers skip the lock and read only the title
            // text.
            Icon(
                AppIcons.Lock,
                contentDescription = null,
                tint = AppTheme.colors.success,
                size = IconSize.Small,
            )
        }
        VerticalSpacer(height = 16.dp)
        Column(
            modifier = Modifier.padding(horizontal = 16.dp),
        ) {
            Text(
                text = card.label,
                color = AppTheme.colors.onSurface,
                style = AppTheme.typography.body,
            )
            // Screen readers announce the last four digits as two pairs
            val lastDigits = card.number.takeLast(4)
            // Requires card.number to have at least four characters, otherwise substring(2, 4)
            // throws; for "1234567812345678", lastDigits is "5678" and the pairs are "56" and
            // "78".
            val lastDigitsDescription = stringResource(
                R.string.product_bob_payment_saved_card_last_digits_description,
                lastDigits.substring(0, 2),
                lastDigits.substring(2, 4),
            )
            // The visible text groups the number in fours ("1234567812345678" becomes "1234 5678
            // 1234 5678"), while the semantics block gives accessibility services the last-digits
            // description for this node instead.
            Text(
                text = stringResource(
                    R.string.product_bob_payment_saved_card_number,
                    card.number.chunked(4).joinToString(" "),
                ),
                modifier = Modifier.semantics { contentDescription = lastDigitsDescription },
                color = AppTheme.colors.onSurface,
                style = AppTheme.typography.body,
            )
            // Both the string choice and the color read card.isExpired, so expired wording always
            // comes with the error color; the date joins the stored month and year with a slash,
            // with no padding added here.
            Text(
                text = stringResource(
                    if (card.isExpired) {
                        R.string.product_bob_payment_saved_card_expired_date
                    } else {
                        R.string.product_bob_payment_saved_card_expiration_date
                    },
                    "${card.expirationMonth}/${card.expirationYear}",
                ),
                color = if (card.isExpired) AppTheme.colors.error else AppTheme.colors.onSurface,
                style = AppTheme.typography.body,
            )
        }
        // The banner and its 16 dp spacer appear only for expired cards; otherwise the link
        // follows the expiry text after just the 12 dp spacer.
        if (card.isExpired) {
            VerticalSpacer(height = 16.dp)
            // Modifier order matters: the first padding insets the banner from the edges, clip
            // then background paint the rounded error container, and the last padding insets the
            // icon and text inside it.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
                    .clip(AppTheme.shapes.medium)
                    .background(AppTheme.colors.errorContainer)
                    .padding(16.dp),
            ) {
                // Decorative icon with no content description; the warning text beside it carries
                // the message.
                Icon(
                    AppIcons.Warning,
                    contentDescription = null,
                    tint = AppTheme.colors.onErrorContainer,
                )
                HorizontalSpacer(10.dp)
                Text(
                    text = stringResource(R.string.product_bob_payment_saved_card_expired_warning),
                    color = AppTheme.colors.onErrorContainer,
                    style = AppTheme.typography.body,
                )
            }
        }
        VerticalSpacer(height = 12.dp)
        // The same string resource is passed once as an annotated string and once as plain text,
        // and the click goes straight to onSwitchToCardFormClick.
        LinkText(
            annotatedStringResource(R.string.product_bob_payment_saved_card_switch_to_card_form),
            stringResource(R.string.product_bob_payment_saved_card_switch_to_card_form),
            modifier = Modifier.padding(horizontal = 16.dp),
            textDecoration = TextDecoration.Underline,
            style = AppTheme.typography.body.highlight,
            onClick = onSwitchToCardFormClick,
        )
        // Matches the 12 dp above the link, giving it equal space on both sides.
        VerticalSpacer(height = 12.dp)
    }
}

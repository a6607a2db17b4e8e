/*
 * Shows a title above either the saved card's details or a placeholder container, depending on
 * whether a card is present. The items are stacked with 24 dp spacing.
 */
package app.payment.savedcard

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import fr.ixvator.libraries.paymentcore.model.SavedCard

/**
 * Displays a Saved Card with a Title
 *
 * If the card is not set the layout shows the placeholder.
 *
 */
@Composable
fun SavedCardItem(
    title: String,
    card: SavedCard.LastSavedCard?,
    onDeleteSavedCardClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The caller's modifier is not applied to this Column. Instead, each child gets it with
    // fillMaxWidth added, so padding or size passed in is repeated on every child.
    Column(
        verticalArrangement = Arrangement.spacedBy(24.dp)
    ) {
        Title(
            modifier = modifier.fillMaxWidth(),
            title = title
        )
        // When card is null, the Container skeleton is drawn, and onDeleteSavedCardClick cannot be
        // reached.
        if (card != null) {
            SavedCardDetails(
                modifier = modifier.fillMaxWidth(),
                owner = card.holderName,
                number = card.number,
                expiryMonth = card.expiryMonth,
                expiryYear = card.expiryYear,
                isDefault = card.isDefaultCard,
                onDeleteClick = onDeleteSavedCardClick
            )
        } else {
            Container(modifier = modifier.fillMaxWidth())
        }
    }
}

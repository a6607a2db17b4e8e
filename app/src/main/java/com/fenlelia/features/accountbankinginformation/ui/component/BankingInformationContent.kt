/*
 * Lays out the banking information body as one vertical column, with the IBAN block first and then
 * either the saved-card block or a placeholder when no card is stored. It keeps no state: the
 * caller passes in the values and the delete callback, and the callback goes straight to the card
 * block.
 */
package com.fenlelia.features.accountbankinginformation.ui.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import fr.ixvator.libraries.paymentcore.model.SavedCard

@Composable
internal fun BankingInformationContent(
    rawIban: String?,
    card: SavedCard.LastSavedCard?,
    onDeleteSavedCardClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The caller's modifier applies only to the outer column, while each child always fills its
    // width; 24.dp separates the IBAN from the card section.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(24.dp),
        horizontalAlignment = Alignment.Start
    ) {
        Iban(
            iban = rawIban,
            modifier = Modifier.fillMaxWidth()
        )
        // When the card is null, NoBankingCard gets no callback, so onDeleteSavedCardClick can
        // only fire while a saved card is shown.
        if (card != null) {
            BankingCard(
                owner = card.holderName,
                number = card.number,
                expiryMonth = card.expiryMonth,
                expiryYear = card.expiryYear,
                expired = card.isExpired,
                onDeleteClick = onDeleteSavedCardClick,
                modifier = Modifier.fillMaxWidth()
            )
        } else {
            NoBankingCard(modifier = Modifier.fillMaxWidth())
        }
    }
}

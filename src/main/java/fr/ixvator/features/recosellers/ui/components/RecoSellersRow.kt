/*
 * Shows recommended sellers as a horizontally scrolling row of RecoSellerItem cards, one per
 * model, passing both click callbacks through unchanged so the caller handles profile and follow
 * actions.
 */
package fr.ixvator.features.recosellers.ui.components

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import fr.ixvator.features.recosellers.models.SellerRecoInfoModel

@Composable
fun RecoSellersRow(
    items: List<SellerRecoInfoModel>,
    onClickProfile: (String, Boolean) -> Unit,
    onClickFollow: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The row's 8dp side padding plus each card's own 8dp padding gives 16dp at both ends and 16dp
    // between neighbouring cards.
    LazyRow(
        modifier = modifier,
        contentPadding = PaddingValues(horizontal = 8.dp)
    ) {
        // Keying by id keeps each card's state with its seller when the list changes; ids must be
        // unique, as LazyRow rejects duplicate keys.
        items(
            items = items,
            key = { item -> item.id }
        ) { item ->
            RecoSellerItem(
                sellerInfo = item,
                onClickProfile = onClickProfile,
                modifier = Modifier
                    .sizeIn(maxWidth = 2000.dp)
                    .padding(8.dp),
                onClickFollow = onClickFollow
            )
        }
    }
}

/*
 * Builds the followed-sellers list content as a function object that can be passed to a LazyColumn
 * as its content lambda. Each seller becomes a keyed row whose click passes that seller's user ID
 * to the click callback. A single trailing item always follows the rows and shows a progress
 * spinner only while showFooter is true.
 */
package mivavan.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.coroutine7.OriginAware
import app.coroutine7.ProfileOrigin
import fr.ixvator.features.mivavan.models.FollowedSellerUiModel
import kotlinx.collections.immutable.ImmutableList

/** Content of the followed sellers list: one item per seller followed by a footer item. */
class MivaVanListContent(
    private val sellers: ImmutableList<FollowedSellerUiModel>,
    private val onItemClick: (String) -> Unit,
    private val followSource: ProfileOrigin,
    private val onRemoveClick: ((FollowedSellerUiModel) -> Unit)?,
    private val onFollowEvent: (OriginAware) -> Unit,
    private val showFooter: Boolean,
) : (LazyListScope) -> Unit {

    override fun invoke(scope: LazyListScope) {
        // Rows are keyed by sellerUserId so each row's state stays with its seller when the list
        // reorders or changes; LazyColumn rejects duplicate keys, so IDs must be unique.
        scope.items(
            items = sellers,
            key = { it.sellerUserId },
        ) { item ->
            FollowedSellerItem(
                model = item,
                userId = item.sellerUserId,
                followSource = followSource,
                modifier = Modifier
                    .clickable { onItemClick(item.sellerUserId) }
                    .padding(16.dp),
                onRemoveClick = onRemoveClick,
                onFollowEvent = onFollowEvent,
            )
        }
        // Added even when showFooter is false, as an empty item, so the item count is always the
        // seller count plus one.
        scope.item {
            if (showFooter) {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(16.dp),
                    contentAlignment = Alignment.Center,
                ) {
                    CircularProgressIndicator()
                }
            }
        }
    }
}

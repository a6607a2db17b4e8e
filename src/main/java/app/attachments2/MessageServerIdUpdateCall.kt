/*
 * Holds either a message write or a transaction-list builder behind one Function1; the constructor
 * used fixes what its fields and its input mean. Kind 0 takes a SQLiteConnection, sets status and
 * serverId on the message with idValue and returns the changed-row count. Kind 1 takes a
 * LazyListScope and emits a header and a run of rows for each transaction group, plus a loading
 * footer. A mismatched input makes the casts throw ClassCastException.
 */
package app.attachments2

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.room.util.getTotalChangedRows
import androidx.sqlite.SQLiteConnection
import app.adview.tracking.ScreenLambda
import app.connecteddevices.IndexedItemLambda
import app.entity.MessageStatus
import app.transactions.listing.ComposableConstants
import app.transactions.listing.TransactionItemsComposable
import fr.ixvator.features.pelrotix.ui.listing.model.TransactionListingState

/**
 * statusOrState and serverIdOrCallback are untyped, so each branch casts them back to the types
 * its constructor stored.
 */
final class MessageServerIdUpdateCall private constructor(
    private val kind: Int,
    private val statusOrState: Any?,
    private val serverIdOrCallback: Any?,
    private val idValue: Long
) : Function1<Any?, Any?> {

    // Fills a LazyColumn with the grouped transactions of the listing
    constructor(state: TransactionListingState, onItemClick: Function1<*, *>, idValue: Long) : this(1, state, onItemClick, idValue)

    // Sets the status and server id of the message with the given id
    constructor(dataSource: AttachmentRepository, status: MessageStatus, serverId: String, messageId: Long) : this(0, status, serverId, messageId)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(input: Any?): Any? {
        return when (kind) {
            0 -> {
                val status = statusOrState as MessageStatus
                val serverId = serverIdOrCallback as String
                val connection = input as SQLiteConnection
                val statement = connection.prepare(sql = "UPDATE messages SET status = ?, serverId = ? WHERE id = ?")
                try {
                    statement.bindText(index = 1, value = AttachmentRepository.statusToString(status))
                    statement.bindText(index = 2, value = serverId)
                    statement.bindLong(index = 3, value = idValue)
                    statement.step()
                    // 0 when no message has this id.
                    getTotalChangedRows(connection)
                } finally {
                    statement.close()
                }
            }
            else -> {
                val state = statusOrState as TransactionListingState
                val onItemClick = serverIdOrCallback as Function1<*, *>
                val lazyListScope = input as LazyListScope
                // For two groups of 3 and 2 items this emits 2 headers and 5 rows, plus one footer
                // while the next page loads: 8 items.
                for ((key, value) in state.groupedItems) {
                    lazyListScope.item(
                        content = composableLambdaInstance(-1906197440, true, ScreenLambda(10, key))
                            as @Composable LazyItemScope.() -> Unit
                    )
                    // Passing null as key keys rows by position; IndexedItemLambda fills the
                    // content-type slot for each index.
                    lazyListScope.items(
                        value.size,
                        null,
                        IndexedItemLambda(4, value),
                        composableLambdaInstance(-632812321, true, TransactionItemsComposable(value, onItemClick, idValue))
                            as @Composable LazyItemScope.(Int) -> Unit
                    )
                }
                // The footer needs both a next page and a load in progress; either one alone adds
                // nothing.
                if (state.hasNextPage && state.isNextPageLoading) {
                    lazyListScope.item(content = ComposableConstants.footerItem)
                }
                Unit
            }
        }
    }
}

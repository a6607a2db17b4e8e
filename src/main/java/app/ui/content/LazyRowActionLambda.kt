/*
 * Turns one of four callbacks into a single-argument function chosen by kind: filling a LazyRow
 * with keyed items, handling a back-stack pop, filling a LazyRow of listing items, or opening a
 * conversation. Five untyped fields are reused with a different meaning per kind, and showAll
 * serves as each kind's mode flag. invoke casts the fields back to the types its branch expects. A
 * constructor that pairs fields and kind wrongly therefore only fails with a ClassCastException
 * when invoked.
 */
package app.ui.content

import android.content.Context
import app.chat.BadgeSheetValue
import app.collections.ReadOnlyList
import app.compose.content.ComposableBlock
import androidx.compose.runtime.MutableState
import app.ui.content.ProfileEvent
import app.service.ConversationIntentFactory
import fr.ixvator.features.messagingconversation.navigation.MessagingConversationNavigator as ServiceMarker
import app.ui.compose.ComposeActionLambda
import app.ui.compose.ComposeLambda
import app.injection2.IndexedItemGetter
import app.ui.layout2.LazyListScope
import app.landlord.listing.ListingItemContent
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Ref
import navigation3.BackStackEntry

class LazyRowActionLambda : Function1<Any?, Unit> {
    @JvmField
    val kind: Int

    @JvmField
    val target: Any?

    @JvmField
    val showAll: Boolean

    /**
     * Meaning depends on kind: the item-click function for kind 0, the popped flag for kind 1, the
     * sheet value for kind 2 and the intent factory for kind 3.
     */
    @JvmField
    val handler: Any?

    @JvmField
    val stateHolder: Any?

    @JvmField
    val callback: Any?

    constructor(items: ReadOnlyList<*>, showAll: Boolean, handler: Any?, stateHolder: Function<*>, callback: Any?, kind: Int) {
        this.kind = kind
        this.target = items
        this.showAll = showAll
        this.handler = handler
        this.stateHolder = stateHolder
        this.callback = callback
    }

    /**
     * Kind 1 stores saveState in showAll, and both BooleanRefs are set on each invoke so the
     * caller can observe that a pop happened.
     */
    constructor(receivedPop: Ref.BooleanRef, popped: Ref.BooleanRef, navigator: ProfileEvent, saveState: Boolean, savedStates: ArrayDeque<*>) {
        this.kind = 1
        this.target = receivedPop
        this.handler = popped
        this.stateHolder = navigator
        this.showAll = saveState
        this.callback = savedStates
    }

    constructor(showInDialog: Boolean, context: Context, intentFactory: ServiceMarker, selectedConversation: MutableState<*>, dialogVisible: MutableState<*>) {
        this.kind = 3
        this.showAll = showInDialog
        this.target = context
        this.handler = intentFactory
        this.stateHolder = selectedConversation
        this.callback = dialogVisible
    }

    override fun invoke(any: Any?) {
        when (this.kind) {
            0 -> {
                val items = this.target as ReadOnlyList<*>
                val onItemClick = this.handler as Function2<Any?, Any?, Any?>
                val onItemShown = this.stateHolder as Function2<Any?, Any?, Any?>
                val onSeeAllClick = this.callback as Function0<Any?>
                val scope = any as LazyListScope
                // Kotlin's receiver null check: a null scope throws before any item is added.
                Intrinsics.checkNotNullParameter(scope, "\$this\$LazyRow")
                val keyFactory = ComposeLambda(13)
                val size = items.size
                val itemKey = ItemKeyLambda(0, keyFactory, items)
                val itemContentType = ItemContentTypeLambda(0, items)
                val itemContent = ComposableImpl(items, onItemClick, onItemShown, 0)
                // Items get keys from the key lambda and content types from the type lambda. With
                // showAll, a trailing item keyed "see_all" with content type 1 is appended, so 4
                // items give 5 row entries.
                scope.items(size, itemKey, itemContentType, ComposableBlock(itemContent, true, -1091073711))
                if (this.showAll) {
                    val contentType: Int = 1
                    val seeAllContent = ComposeActionLambda(2, onSeeAllClick)
                    scope.item("see_all", contentType, ComposableBlock(seeAllContent, true, -23383026))
                }
            }

            1 -> {
                val receivedPop = this.target as Ref.BooleanRef
                val popped = this.handler as Ref.BooleanRef
                val navigator = this.stateHolder as ProfileEvent
                val savedStates = this.callback as ArrayDeque<Any?>
                val entry = any as BackStackEntry
                Intrinsics.checkNotNullParameter(entry, "entry")
                // Both flags are set before popEntry runs, so they already read true even if
                // popEntry throws.
                receivedPop.element = true
                popped.element = true
                navigator.popEntry(entry, this.showAll, savedStates)
            }

            2 -> {
                val items = this.target as ReadOnlyList<*>
                val sheetValue = this.handler as BadgeSheetValue
                val onItemClick = this.stateHolder as Function1<Any?, Any?>
                val selectedItem = this.callback as MutableState<Any?>
                val scope = any as LazyListScope
                Intrinsics.checkNotNullParameter(scope, "\$this\$LazyRow")
                val size = items.size
                val itemContentType = IndexedItemGetter(29, items, false)
                val itemContent = ListingItemContent(items, this.showAll, sheetValue, onItemClick, items, selectedItem)
                // No key function is passed, so these items are identified by position only.
                scope.items(size, null, itemContentType, ComposableBlock(itemContent, true, -1091073711))
            }

            else -> {
                val context = this.target as Context
                val intentFactory = this.handler as ServiceMarker
                val selectedConversation = this.stateHolder as MutableState<Any?>
                val dialogVisible = this.callback as MutableState<Any?>
                val conversationId = any as String
                Intrinsics.checkNotNullParameter(conversationId, "conversationId")
                // In dialog mode, the id is stored and the dialog shown through MutableState
                // writes that trigger recomposition. Otherwise the factory is cast to
                // ConversationIntentFactory, builds an intent for the id, and a new activity is
                // started from context.
                if (this.showAll) {
                    selectedConversation.value = conversationId
                    dialogVisible.value = true
                } else {
                    context.startActivity((intentFactory as ConversationIntentFactory).newIntent(context, conversationId))
                }
            }
        }
    }
}

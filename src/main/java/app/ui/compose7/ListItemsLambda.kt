/*
 * Groups several single-argument callbacks that all read the same ImmutableList; kind chooses what
 * the argument is and what is done with it. Kinds 0 and 7 fill a LazyColumn with one row per
 * element and delegate row drawing to LazyItemContentLambda kinds 0 and 6. Kind 1 turns an index
 * into an item key, kinds 2 to 5 and any unlisted kind set accessibility semantics, and kind 6
 * paints the canvas with a gradient built from the list. Every kind returns Unit except kind 1,
 * which returns the key String.
 */
package app.ui.compose7

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.semantics.CollectionInfo
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.collectionInfo
import androidx.compose.ui.semantics.contentDescription
import app.ui.gradients.Gradients
import app.connecteddevices.IndexedItemLambda
import app.ui.keys.ItemKeyLambda
import app.ui.lists.IndexedContentTypeLambda
import app.ui.lists.IndexedKeyLambda
import savedsearch.SavedSearchState
import savedsearch.SavedSearchUiModel
import kotlinx.collections.immutable.ImmutableList

class ListItemsLambda(
  val kind: Int,
  val items: ImmutableList<*>,
) : (Any?) -> Any? {
  override fun invoke(arg: Any?): Any? {
    when (kind) {
      0 -> {
        val `$this$LazyColumn`: LazyListScope = arg as LazyListScope
        // The key selector and the list go to IndexedKeyLambda to compute each row's key;
        // LazyColumn requires keys to be unique among its items.
        val keySelector = ItemKeyLambda(7)
        val list = items
        val size = list.size
        // count is list.size, so LazyItemContentLambda only sees indices from 0 up to size minus
        // 1; an empty list adds no rows.
        `$this$LazyColumn`.items(
          /* count = */ size,
          /* key = */ IndexedKeyLambda(16, keySelector, list),
          /* contentType = */ IndexedContentTypeLambda(9, list),
          /* itemContent = */
          composableLambdaInstance(
            /* key = */ -1091073711,
            /* tracked = */ true,
            /* block = */ LazyItemContentLambda(0, list)
          )
        )
        return Unit
      }

      1 -> {
        val index: Int = arg as Int
        // A null element, or any state other than SavedSearchUiModel and Unknown, falls through to
        // the else branch and throws NoWhenBranchMatchedException.
        val item: SavedSearchState? = items.get(index) as SavedSearchState?
        return when (item) {
          is SavedSearchUiModel -> {
            // requireNotNull throws IllegalArgumentException when the model has no id.
            requireNotNull(item.id)
          }

          SavedSearchState.Unknown -> {
            // Unknown is matched by equality, and its key is its hash code written as a decimal
            // string.
            item.hashCode().toString()
          }

          else -> {
            throw NoWhenBranchMatchedException()
          }
        }
      }

      2 -> {
        val `$this$semantics`: SemanticsPropertyReceiver = arg as SemanticsPropertyReceiver
        `$this$semantics`.contentDescription = ""
        // The description is set in either case; the extra call runs only when the list has
        // elements.
        if (!items.isEmpty()) {
          E1.w_2.e(`$this$semantics`)
        }
        return Unit
      }

      3, 4, 5 -> {
        val `$this$semantics`: SemanticsPropertyReceiver = arg as SemanticsPropertyReceiver
        // One column and one row per element: for example, 5 items give CollectionInfo(5, 1), and
        // an empty list gives 0 rows.
        `$this$semantics`.collectionInfo = CollectionInfo(
          /* rowCount = */ items.size,
          /* columnCount = */ 1
        )
        return Unit
      }

      6 -> {
        val `$this$Canvas`: DrawScope = arg as DrawScope
        // drawRect given only a brush covers the whole drawing area, starting from its top-left
        // corner.
        `$this$Canvas`.drawRect(Gradients.brush(items))
        return Unit
      }

      7 -> {
        val `$this$LazyColumn`: LazyListScope = arg as LazyListScope
        val list = items
        val size = list.size
        // No key is given, so rows are keyed by position, and removing an element shifts the keys
        // of all later rows.
        `$this$LazyColumn`.items(
          /* count = */ size,
          /* key = */ null,
          /* contentType = */
          IndexedItemLambda(11, list),
          /* itemContent = */
          composableLambdaInstance(
            /* key = */ -1091073711,
            /* tracked = */ true,
            /* block = */ LazyItemContentLambda(6, list)
          )
        )
        return Unit
      }

      else -> {
        // Kinds outside 0 to 7 reach this branch and set the same collection info as kinds 3 to 5.
        val `$this$semantics`: SemanticsPropertyReceiver = arg as SemanticsPropertyReceiver
        `$this$semantics`.collectionInfo = CollectionInfo(
          /* rowCount = */ items.size,
          /* columnCount = */ 1
        )
        return Unit
      }
    }
  }
}

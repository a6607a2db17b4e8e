/*
 * Acts as a callback that receives a lazy layout scope and registers one items block covering the
 * whole list. variant picks the scope type, whether item keys are supplied, which content-type
 * helper is used and which item content object renders each row. The same items list goes to the
 * key, content-type and content helpers, so they all index the same elements. Variant 4 expects a
 * LazyGridScope and every other variant a LazyListScope. A receiver of the wrong scope type throws
 * ClassCastException at the cast.
 */
package app.lazylist

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import contenttypes.IndexedContentType
import ids.IdSelector
import itemkeys.ItemKeySelector
import itemtypes.ItemTypeLambda
import keymapping.IndexedKey
import keys.KeySelector
import kotlinx.collections.immutable.ImmutableList
import lists.ItemContentTypes
import lists.ItemKeys
import rows.RowContent

/**
 * Content of several lazy rows, columns and grids; [variant] selects which one is built.
 */
@Suppress("UNCHECKED_CAST")
public class LazyListBuilder(
    public val items: ImmutableList<*>,
    public val onItem: Function1<*, *>,
    public val variant: Int
) : (Any?) -> Unit {
    /**
     * Runs when Compose invokes the lazy layout's content builder. It reads the list size at that
     * moment, and that size becomes the item count.
     */
    override fun invoke(receiver: Any?) {
        // Values 0 to 8 have their own branch, and any other value, negative or above 8, falls to
        // the last branch.
        when (variant) {
            // No key provider is given here, so Compose keys each item by its position in the
            // list.
            0 -> {
                val scope = receiver as LazyListScope
                val list: List<*> = items
                val size = list.size
                val contentType = ItemContentTypes(1, list)
                val content = LazyItemContent(list, onItem, 0)
                // Registers size items. The content object is wrapped as a composable lambda and
                // cast to the item-scope function type that items expects.
                scope.items(
                    size,
                    null,
                    contentType,
                    composableLambdaInstance(-1091073711, true, content) as @Composable LazyItemScope.(Int) -> Unit
                )
            }
            // Supplies keys built by a KeySelector, so item state follows an item rather than its
            // position when the list reorders.
            1 -> {
                val scope = receiver as LazyListScope
                val selector = KeySelector(1)
                val list: List<*> = items
                val size = list.size
                val keys = ItemKeys(11, selector, list)
                val contentType = ItemContentTypes(2, list)
                val content = LazyItemContent(list, onItem, 1)
                scope.items(
                    size,
                    keys,
                    contentType,
                    composableLambdaInstance(-632812321, true, content) as @Composable LazyItemScope.(Int) -> Unit
                )
            }
            // Renders rows through RowContent, which receives the list twice, alongside onItem,
            // instead of through LazyItemContent.
            2 -> {
                val scope = receiver as LazyListScope
                val list = items
                val size = list.size
                val contentType = ItemContentTypes(8, list)
                val content = RowContent(list, onItem, list, 0)
                scope.items(
                    size,
                    null,
                    contentType,
                    composableLambdaInstance(-1091073711, true, content) as @Composable LazyItemScope.(Int) -> Unit
                )
            }
            // Keys come from an IdSelector.
            3 -> {
                val scope = receiver as LazyListScope
                val selector = IdSelector(14)
                val list: List<*> = items
                val size = list.size
                val keys = ItemKeys(24, selector, list)
                val contentType = ItemContentTypes(15, list)
                val content = LazyItemContent(list, onItem, 6)
                scope.items(
                    size,
                    keys,
                    contentType,
                    composableLambdaInstance(-632812321, true, content) as @Composable LazyItemScope.(Int) -> Unit
                )
            }
            // Grid variant: the grid items call takes a span argument between key and content
            // type, and null there keeps the default span.
            4 -> {
                val scope = receiver as LazyGridScope
                val selector = IdSelector(13)
                val list: List<*> = items
                val size = list.size
                val keys = ItemKeys(23, selector, list)
                val contentType = ItemContentTypes(14, list)
                val content = LazyItemContent(list, onItem, 5)
                scope.items(
                    size,
                    keys,
                    null,
                    contentType,
                    composableLambdaInstance(699646206, true, content) as @Composable LazyGridItemScope.(Int) -> Unit
                )
            }
            // No keys, same shape as variant 0 but with a different content-type helper and
            // content variant.
            5 -> {
                val scope = receiver as LazyListScope
                val list: List<*> = items
                val size = list.size
                val contentType = ItemContentTypes(29, list)
                val content = LazyItemContent(list, onItem, 8)
                scope.items(
                    size,
                    null,
                    contentType,
                    composableLambdaInstance(-632812321, true, content) as @Composable LazyItemScope.(Int) -> Unit
                )
            }
            // Keys come from IndexedKey with an ItemKeySelector, and content types come from
            // IndexedContentType instead of ItemContentTypes.
            6 -> {
                val scope = receiver as LazyListScope
                val selector = ItemKeySelector(10)
                val list: List<*> = items
                val size = list.size
                val keys = IndexedKey(10, selector, list)
                val contentType = IndexedContentType(1, list, false)
                val content = LazyItemContent(list, onItem, 9)
                scope.items(
                    size,
                    keys,
                    contentType,
                    composableLambdaInstance(-632812321, true, content) as @Composable LazyItemScope.(Int) -> Unit
                )
            }
            // No keys, with IndexedContentType for content types and RowContent for rendering.
            7 -> {
                val scope = receiver as LazyListScope
                val list = items
                val size = list.size
                val contentType = IndexedContentType(21, list, false)
                val content = RowContent(list, onItem, list, 3)
                scope.items(
                    size,
                    null,
                    contentType,
                    composableLambdaInstance(-1091073711, true, content) as @Composable LazyItemScope.(Int) -> Unit
                )
            }
            // No keys, with ItemTypeLambda for content types and RowContent for rendering.
            8 -> {
                val scope = receiver as LazyListScope
                val list = items
                val size = list.size
                val contentType = ItemTypeLambda(8, list)
                val content = RowContent(list, onItem, list, 4)
                scope.items(
                    size,
                    null,
                    contentType,
                    composableLambdaInstance(-1091073711, true, content) as @Composable LazyItemScope.(Int) -> Unit
                )
            }
            else -> {
                // Fallback for every unmatched variant: no keys, ItemTypeLambda for content types
                // and LazyItemContent for rendering.
                val scope = receiver as LazyListScope
                val list: List<*> = items
                val size = list.size
                val contentType = ItemTypeLambda(9, list)
                val content = LazyItemContent(list, onItem, 15)
                scope.items(
                    size,
                    null,
                    contentType,
                    composableLambdaInstance(-632812321, true, content) as @Composable LazyItemScope.(Int) -> Unit
                )
            }
        }
    }
}

/*
 * Renders one page-indicator dot inside a lazy list. The dot's size comes from derived state built
 * from the page and visible-window parameters plus the current pageState offset. Clicking the dot
 * launches listState with the dot's index in the given coroutine scope.
 */
package app.charts.bars

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class LazyItemContent(
    private val selectedPage:Int,
    private val visibleCount:Int,
    private val pageCount:Int,
    private val startIndex:Int,
    private val pageState: State<Float>,
    private val itemContent: CoroutineScope,
    private val listState: suspend (Int) -> Unit,
    private val indicator: PagerIndicator){

    @Composable
    fun render(itemIndex: Int){
        // Width and height of this dot, recomputed whenever the page offset changes
        val size = remember(pageState.value) {
            // The IndicatorDotSize object is passed as the derivedStateOf calculation. Its
            // result's first value becomes the dot's width and its second the height.
            derivedStateOf(
                IndicatorDotSize(
                    itemIndex,
                    visibleCount,
                    pageCount,
                    selectedPage,
                    startIndex,
                    indicator,
                    pageState
                )
            )
        }

        // This is keyed on the size result, so the modifier is rebuilt only when that width and
        // height pair changes.
        val sizeModifier = remember(size.value) {
            mutableStateOf(Modifier.width(size.value.first).height(size.value.second))
        }

        val isSelected = selectedPage == itemIndex

        PagerIndicatorContent(
            indicator = indicator,
            onClick = {
                itemContent.launch {
                    // The click handler cannot suspend, so the suspending listState call runs in a
                    // coroutine launched on itemContent.
                    listState(itemIndex)
                }
            },
            modifier = sizeModifier.value,
            selected = isSelected)
    }

}

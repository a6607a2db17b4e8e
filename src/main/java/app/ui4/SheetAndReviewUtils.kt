/*
 * Gives a factory for the Play in-app review manager, a wrapper that shows the format size bottom
 * sheet, and a helper that pops the last element of a MutableObjectList. The sheet wrapper only
 * maps its parameters onto CaptureFormatSheet.
 */
package app.ui4

import android.content.Context
import androidx.collection.MutableObjectList
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.CoroutineScope

object SheetAndReviewUtils {

    fun createReviewManager(context: Context): ReviewManager {
        return ReviewManagerFactory.create(context)
    }

    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun FormatSizeBottomSheet(
        coroutineScope: CoroutineScope,
        sheetState: SheetState,
        formatSizeList: ImmutableList<FormatSizeUiData>,
        onFormatSizeSelected: (FormatSizeUiData) -> Unit,
        onDismissBottomSheet: () -> Unit,
        onDismissBottomSheetAfterSelection: () -> Unit,
        modifier: Modifier = Modifier,
    ) {
        // Parameter names do not line up one-to-one: onFormatSizeSelected is passed as
        // preSelectedSize and the after-selection dismiss callback as onSizeSelected, so keep this
        // mapping when changing either signature.
        CaptureFormatSheet(
            onDismissRequest = onDismissBottomSheet,
            onSizeSelected = onDismissBottomSheetAfterSelection,
            formatSizes = formatSizeList.toImmutableList(),
            preSelectedSize = onFormatSizeSelected,
            sheetState = sheetState,
            coroutineScope = coroutineScope,
        )
    }

    /**
     * Throws NoSuchElementException on an empty list. Otherwise it reads the last element, then
     * removes it: for [a, b, c] it returns c and leaves [a, b].
     */
    fun <T> MutableObjectList<T>.removeLastElement(): T {
        if (isEmpty()) throw NoSuchElementException("List is empty.")
        val removedItem = this[lastIndex]
        removeAt(lastIndex)
        return removedItem
    }
}

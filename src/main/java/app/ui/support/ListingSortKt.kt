/*
 * Groups three unrelated helpers: a view tooltip setter with its own handling below API 26, a
 * mapping from failure results to an order type, and a titled section that lists sort options.
 */
package app.ui.support

import android.os.Build
import android.text.TextUtils
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import tooltip.TooltipApi26
import tooltip.TooltipPopupHandler
import ui.resources.ResourceRef

/**
 * Below API 26, any pending popup anchored to this view is dropped first. If the text is empty or
 * null, an active popup on this view is hidden and the long-click and hover listeners are removed.
 * Otherwise a new TooltipPopupHandler is built for the view and text.
 */
fun View.setTooltip(tooltipText: CharSequence?) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        TooltipApi26.setTooltipText(this, tooltipText)
        return
    }
    val pendingHandler = TooltipPopupHandler.pendingHandler
    if (pendingHandler != null && pendingHandler.anchor === this) {
        TooltipPopupHandler.setPendingHandler(null)
    }
    if (TextUtils.isEmpty(tooltipText)) {
        val activeHandler = TooltipPopupHandler.activeHandler
        if (activeHandler != null && activeHandler.anchor === this) {
            activeHandler.hide()
        }
        setOnLongClickListener(null)
        isLongClickable = false
        setOnHoverListener(null)
        return
    }
    TooltipPopupHandler(this, tooltipText)
}

fun FailureResult.toErrorCategory(): OrderType {
    // This when has no else branch, so a new FailureResult subtype fails to compile here until it
    // is mapped.
    return when (this) {
        is HttpError -> OrderNone
        is IoError,
        is TimeoutError -> OrderAscending
        is ParsingError,
        is UnknownError -> OrderNone
    }
}

@Composable
fun SortOptionsMenu(
    title: ResourceRef,
    options: List<ListingSortOption<Long>>,
    modifier: Modifier = Modifier,
    onListingSortOptionSelected: (ListingSortOption<Long>) -> Unit
) {
    SectionRow(
        title = stringResource(id = 2132089685),
    ) {
        ListingSortOptions(
            options,
            onListingSortOptionSelected,
            title
        )
    }
}

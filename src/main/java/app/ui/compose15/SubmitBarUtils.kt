/*
 * Draws the sticky bottom bar that holds the search submit and clear buttons, with a shadow that
 * animates as the list scrolls. It also provides helpers that parse HTML into a Spanned and turn
 * an Activity result code into readable text.
 */
package app.ui.compose15

import android.app.Activity
import android.text.Html
import android.text.Spanned
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.search.results.SearchResultsCountState
import app.ui.layout.isListScrolled
import app.ui.spacing.SpacerDefaultSize
import app.ui.spacing.SpacerMediumSize
import com.fenlelia.spark.components.surface.Surface
/**
 * Reads the list's scroll state on each recomposition and animates the Surface elevation toward
 * the new target. The button content is delegated to ActionButtons.
 */
@Composable
internal fun StickyActionBar(
    primaryButtonLabel: String,
    adCountState: SearchResultsCountState,
    onSubmitButtonClick: () -> Unit,
    onClearButtonClick: () -> Unit,
    listState: LazyListState,
    modifier: Modifier = Modifier
) {
    val isListScrolled = listState.isListScrolled()
    // When isListScrolled is true the shadow animates to 0.dp; otherwise it animates to 8.dp. The
    // change is smoothed rather than applied at once.
    val elevation: Dp by animateDpAsState(
        targetValue = if (isListScrolled) 0.dp else 8.dp,
        label = "Drop shadow animation"
    )

    Surface(
        modifier = modifier,
        shadowElevation = elevation
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = SpacerDefaultSize, vertical = SpacerMediumSize),
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            ActionButtons(
                primaryButtonLabel = primaryButtonLabel,
                adCountState = adCountState,
                onSubmitButtonClick = onSubmitButtonClick,
                onClearButtonClick = onClearButtonClick
            )
        }
    }
}

/**
 * Compact mode separates block-level elements with single line breaks. This overload requires API
 * 24 or later.
 */
@Suppress("NOTHING_TO_INLINE")
internal inline fun String.fromHtml(): Spanned = Html.fromHtml(this, Html.FROM_HTML_MODE_COMPACT)

/**
 * The two standard codes map to their constant names, and any other value falls back to its
 * number. For example, 5 becomes "5".
 */
@Suppress("NOTHING_TO_INLINE")
internal inline fun Int.resultCodeToString() = when(this) {
    Activity.RESULT_OK -> "RESULT_OK"
    Activity.RESULT_CANCELED -> "RESULT_CANCELED"
    else -> toString()
}

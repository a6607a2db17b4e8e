/*
 * Renders the search filters' bottom action bar: a clear button, then a submit button filling the
 * remaining width. The caller's LazyListState drives the bar's elevation, which animates to 8 dp
 * while the list is not scrolled to its bottom and to 0 dp once it is. The submit label is the
 * primary label, with a formatted result count appended only for the ShowAdCount state.
 */
package fr.ixvator.libraries.searchfilterscompose.ui.components

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.components.buttons.ButtonFilled
import com.fenlelia.spark.components.buttons.ButtonIntent
import com.fenlelia.spark.components.buttons.ButtonOutlined
import com.fenlelia.spark.components.spacer.HorizontalSpacer
import com.fenlelia.spark.components.surface.Surface
import fr.ixvator.design.utils.DecimalFormatter
import fr.ixvator.libraries.compose.common.isScrolledToBottom
import fr.ixvator.libraries.searchfilterscompose.AdCountState
import fr.ixvator.libraries.searchfilterscompose.R
import fr.ixvator.design.R as DesignR

@Composable
internal fun SearchFiltersBottomBar(
    primaryButtonLabel: String,
    adCountState: AdCountState,
    onSubmitButtonClick: () -> Unit,
    onClearButtonClick: () -> Unit,
    listState: LazyListState,
    modifier: Modifier = Modifier
) {
    // Show a drop shadow while the list still has content below
    val elevation: Dp by animateDpAsState(
        targetValue = if (!listState.isScrolledToBottom()) 8.dp else 0.dp,
        label = "Drop shadow animation"
    )

    // The caller's modifier goes to the inner Row rather than this Surface, so it shapes the
    // content and not the elevated surface.
    Surface(
        elevation = elevation
    ) {
        Row(
            modifier = modifier
                .fillMaxWidth()
                .padding(16.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Bottom
        ) {
            ButtonOutlined(
                text = stringResource(R.string.searchfilters_search_filters_clear_fields),
                onClick = onClearButtonClick,
                intent = ButtonIntent.Support,
            )
            HorizontalSpacer(16.dp)
            // Inside the Row, fillMaxWidth gets only the width left after the clear button and the
            // 16 dp spacer, so the submit button stretches to the end edge.
            ButtonFilled(
                modifier = Modifier.fillMaxWidth(),
                text = formatSubmitButtonLabel(primaryButtonLabel, adCountState),
                onClick = onSubmitButtonClick,
                intent = ButtonIntent.Main,
            )
        }
    }
}

@Composable
private fun formatSubmitButtonLabel(
    primaryButtonLabel: String,
    adCountState: AdCountState?
): String {
    // The safe cast with a null check smart-casts adCountState to ShowAdCount so adCount can be
    // read; null or any other state returns the bare label.
    return if ((adCountState as? AdCountState.ShowAdCount) != null) {
        // For a primary label of Search, the result is Search, a space, then this resource string
        // with the DecimalFormatter output of adCount substituted in.
        val resultText = stringResource(
            id = DesignR.string.design_submit_view_result_number,
            DecimalFormatter.format(adCountState.adCount)
        )
        "$primaryButtonLabel $resultText"
    } else {
        primaryButtonLabel
    }
}

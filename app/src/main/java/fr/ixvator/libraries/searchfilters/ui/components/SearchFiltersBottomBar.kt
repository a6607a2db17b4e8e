/*
 * Draws a padded row with an outlined clear button and a full-width filled submit button whose
 * label can carry an ad count, on a surface whose shadow reacts to scrolling. The caller passes
 * the list state of the scrolled content: the shadow drops to 0 dp when that list reports being at
 * the bottom and rises to 8 dp otherwise.
 */
package fr.ixvator.libraries.searchfilters.ui.components

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.components.buttons.ButtonFilled
import com.fenlelia.spark.components.buttons.ButtonIntent
import com.fenlelia.spark.components.buttons.ButtonOutlined
import com.fenlelia.spark.components.spacer.HorizontalSpacer
import com.fenlelia.spark.components.surface.Surface
import fr.ixvator.common.android.text.format.NumberFormatter
import fr.ixvator.libraries.compose.common.isScrolledToBottom
import fr.ixvator.libraries.searchfilters.AdCountState
import fr.ixvator.libraries.searchfilters.R

@Composable
internal fun SearchFiltersBottomBar(
    primaryButtonLabel: String,
    adCountState: AdCountState,
    onSubmitButtonClick: () -> Unit,
    onClearButtonClick: () -> Unit,
    listState: LazyListState,
    modifier: Modifier = Modifier
) {
    val dropShadowElevation = 8.dp
    // The elevation is animated rather than switched, so the shadow fades in and out. Each change
    // of the scroll check sets a new target and restarts the animation toward it.
    val elevation by animateDpAsState(
        targetValue = if (listState.isScrolledToBottom()) 0.dp else dropShadowElevation,
        label = "Drop shadow animation"
    )
    Surface(elevation = elevation) {
        Row(
            modifier
                .fillMaxWidth()
                .padding(16.dp),
            verticalAlignment = Alignment.Bottom
        ) {
            ButtonOutlined(
                onClick = onClearButtonClick,
                text = stringResource(R.string.searchfilters_search_filters_clear_fields),
                intent = ButtonIntent.Support
            )
            HorizontalSpacer(16.dp)
            // The fillMaxWidth modifier lets the submit button take all the width left after the
            // clear button and the 16 dp spacer.
            ButtonFilled(
                onClick = onSubmitButtonClick,
                text = formatSubmitButtonLabel(primaryButtonLabel, adCountState),
                modifier = Modifier.fillMaxWidth(),
                intent = ButtonIntent.Main
            )
        }
    }
}

@Composable
internal fun formatSubmitButtonLabel(primaryButtonLabel: String, adCountState: AdCountState): String {
    // Only the ShowAdCount state adds a count. For example, label Search with count 42 gives
    // Search followed by the formatted 42 in parentheses. Any other state returns the label
    // unchanged.
    return if (adCountState is AdCountState.ShowAdCount) {
        val adCount = adCountState.adCount
        val adCountLabel = NumberFormatter(adCount.toLong())
        "$primaryButtonLabel ($adCountLabel)"
    } else {
        primaryButtonLabel
    }
}

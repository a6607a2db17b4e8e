/*
 * Draws a bottom action bar whose shadow animates between 8dp and 0dp as the given list reaches
 * its bottom. SearchLocationButtonBarState decides the layout: canBeSkipped selects a
 * skip-and-submit row or a single submit button, and canSubmit enables the submit button in either
 * case. Both click callbacks pass straight through to the buttons.
 */
package fr.ixvator.features.searchlocation.ui.compose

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
import com.fenlelia.spark.components.surface.Surface

import fr.ixvator.features.searchlocation.R
import fr.ixvator.features.searchlocation.ui.compose.state.SearchLocationButtonBarState
import fr.ixvator.libraries.compose.common.isScrolledToBottom

/**
 * The listState must belong to the list shown above this bar, because its scroll position alone
 * sets the shadow.
 */
@Composable
fun SearchLocationButtonBar(
    state: SearchLocationButtonBarState,
    onSubmitClick: () -> Unit,
    onSkipClick: () -> Unit,
    listState: LazyListState,
    modifier: Modifier = Modifier
) {
    // Elevated while the list still has content below
    val elevation: Dp by animateDpAsState(targetValue = if (listState.isScrolledToBottom()) 0.dp else 8.dp, label = "")
    // The Surface takes no modifier, so the caller's modifier, plus 16dp padding and full width,
    // applies to the inner content instead.
    Surface(
        elevation = elevation
    ){
        // When skipping is allowed, both buttons share one row. Otherwise only a full-width submit
        // button is shown.
        if (state.canBeSkipped)
            ButtonRow(
                canSubmit = state.canSubmit,
                onSubmitClick = onSubmitClick,
                onSkipClick = onSkipClick,
                modifier = modifier
                    .padding(16.dp)
                    .fillMaxWidth()
            )
        else
            SubmitButton(
                enabled = state.canSubmit,
                onClick = onSubmitClick,
                modifier = modifier
                    .padding(16.dp)
                    .fillMaxWidth()
            )
    }
}

@Composable
fun ButtonRow(
    canSubmit: Boolean,
    onSubmitClick: () -> Unit,
    onSkipClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // With the row at full width, SpaceBetween pins skip to the start edge and submit to the end
    // edge.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top,
    ) {
        SkipButton(
            onClick = onSkipClick
        )
        // No modifier is passed here, so submit keeps its own width inside the row, unlike the
        // full-width single-button case.
        SubmitButton(
            enabled = canSubmit,
            onClick = onSubmitClick
        )
    }
}

@Composable
fun SubmitButton(
    enabled: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    ButtonFilled(
        onClick = onClick,
        text = stringResource(R.string.searchlocation_validate_button),
        modifier = modifier,
        enabled = enabled,
    )
}

@Composable
fun SkipButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The Support intent styles skip as the secondary action next to the filled submit button.
    ButtonOutlined(
        onClick = onClick,
        text = stringResource(R.string.searchlocation_skip_button),
        modifier = modifier,
        intent = ButtonIntent.Support,
    )
}

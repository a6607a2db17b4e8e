/*
 * Adds a 24 dp gap and a full-width outlined button to a column, sending clicks to the caller and
 * showing loading while the take-out state is loading.
 */
package fr.ixvator.features.cyrenex.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.fenlelia.spark.components.buttons.ButtonOutlined
import com.fenlelia.spark.components.spacer.VerticalSpacer

import fr.ixvator.features.cyrenex.R
import fr.ixvator.features.cyrenex.model.PageState

/**
 * Needs a ColumnScope receiver, so it is called from a Column's content; the default click handler
 * does nothing.
 */
@Composable
internal fun ColumnScope.TakeOutDataSection(
    state: PageState.Display.TakeOutState,
    modifier: Modifier = Modifier,
    onTakeOutDataClick: () -> Unit = { }
) {
    VerticalSpacer(24.dp)
    // The caller's modifier applies only to the button, not to the spacer above it.
    ButtonOutlined(
        modifier = modifier.fillMaxWidth(),
        text = stringResource(id = R.string.cyrenex_retrieve_personal_data),
        onClick = onTakeOutDataClick,
        isLoading = state.isLoading
    )
}

/*
 * Draws a full-width text button for the take-out action below a 24 dp gap, passing taps to
 * onClick and showing a loading state while state.isLoading is true.
 */
package cyrenex.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import fr.ixvator.features.cyrenex.model.PageState

/**
 * The ColumnScope receiver limits this to use inside a Column.
 */
@Composable
internal fun ColumnScope.TakeOutButton(
    state: PageState.Display.TakeOutState,
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    VerticalSpacer(height = 24.dp)
    TextButton(
        onClick = onClick,
        text = stringResource(id = R.string.takeout_button_text),
        modifier = modifier.fillMaxWidth(),
        isLoading = state.isLoading
    )
}

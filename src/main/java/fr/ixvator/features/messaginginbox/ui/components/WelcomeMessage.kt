/*
 * Shows a centred welcome text inside a pull-to-refresh container, so a swipe down still calls
 * onRefresh when there is nothing else on screen. The caller owns the loading flag: isLoading
 * feeds the remembered refresh state on each recomposition. The preview renders it once per theme
 * from ThemeProvider.
 */
package fr.ixvator.features.messaginginbox.ui.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import com.google.accompanist.swiperefresh.SwipeRefresh
import com.google.accompanist.swiperefresh.rememberSwipeRefreshState
import fr.ixvator.libraries.compose.PreviewTheme
import fr.ixvator.libraries.compose.utils.ThemeProvider
import fr.ixvator.libraries.compose.utils.ThemeVariant

@Composable
fun WelcomeMessage(
    onRefresh: () -> Unit,
    isLoading: Boolean = false
) {
    // The indicator slot is an empty lambda, so no spinner is drawn even while isLoading is true;
    // swiping still calls onRefresh.
    SwipeRefresh(
        state = rememberSwipeRefreshState(isRefreshing = isLoading),
        onRefresh = onRefresh,
        swipeEnabled = true,
        indicator = { _, _ -> },
    ) {
        // Filling the whole size lets the text centre in the full area, with a 16 dp margin on
        // every side.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(all = 16.dp),
            contentAlignment = Alignment.Center
        ) {
            WelcomeText()
        }
    }
}

@Composable
@Preview
internal fun WelcomeMessagePreview(
    @PreviewParameter(provider = ThemeProvider::class) theme: ThemeVariant,
) {
    PreviewTheme(theme) {
        // Relies on the default isLoading = false, with a no-op refresh.
        WelcomeMessage(
            onRefresh = {}
        )
    }
}

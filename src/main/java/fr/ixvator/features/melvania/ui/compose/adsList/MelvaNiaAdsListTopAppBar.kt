/*
 * Composable top app bar with an empty title and a single back-arrow button that calls the
 * caller's callback, coloured from BrikkeTheme surface tokens, plus a preview that renders it
 * inside the theme.
 */
package fr.ixvator.features.melvania.ui.compose.adsList

import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

import fr.ixvator.libraries.compose.BrikkeTheme
import fr.ixvator.libraries.compose.tokens.EmphasizeDisable

@Composable
internal fun MelvaNiaAdsListTopAppBar(
    onNavigateBackButtonClick: () -> Unit
) {
    // The title slot is empty, so the bar shows only the navigation icon.
    TopAppBar(
        title = {},
        navigationIcon = {
            EmphasizeDisable {
                // Clicks go straight to onNavigateBackButtonClick with no extra handling.
                IconButton(
                    onClick = onNavigateBackButtonClick
                ) {
                    // Accessibility services read contentDescription to describe this icon.
                    Icon(
                        imageVector = Icons.Filled.ArrowBack,
                        contentDescription = "Back icon"
                    )
                }
            }
        },

        backgroundColor = BrikkeTheme.colors.surface,
        contentColor = BrikkeTheme.colors.onSurface
    )
}

@Preview(showBackground = true)
@Composable
fun MelvaNiaAdsListTopAppBarPreview() {
    // The BrikkeTheme wrapper gives the preview the theme that the bar takes its colors from.
    BrikkeTheme {
        // A no-op callback is enough here, since the preview has no navigation to perform.
        MelvaNiaAdsListTopAppBar(
            onNavigateBackButtonClick = { }
        )
    }
}

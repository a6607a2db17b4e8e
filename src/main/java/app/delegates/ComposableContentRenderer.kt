/*
 * Draws the sponsored article screen as Compose content, either inside the sponsored theme or on
 * its own.
 */
package app.delegates

import androidx.compose.runtime.Composable
import fr.ixvator.features.pubsponsoredcontent.valraren.ui.ValraRenActivityComposable
import screen.ScreenContent
import theme.SponsoredTheme

/**
 * Content of [ValraRenActivityComposable]: mode 0 wraps mode 1 in the theme,
 * mode 1 draws the sponsored article screen.
 */
class ComposableContentRenderer(
    private val composable: ValraRenActivityComposable,
    private val mode: Int,
) {

    @Composable
    fun Render() {
        when (mode) {
            // Mode 0 recurses once with mode 1, so both paths draw the same screen; any non-zero
            // mode skips the theme.
            0 -> SponsoredTheme {
                ComposableContentRenderer(composable, 1).Render()
            }
            else -> ValraRenScreen(
                composable.valraRenSectionComposeRenderer,
                composable.valraRenSectionRenderer,
                composable.viewModel,
                null,
            ) {
                // The screen body is a ScreenContent built with mode 3 on the same composable.
                ScreenContent(3, composable).Content()
            }
        }
    }
}

/*
 * Builds the Compose pieces of a negotiation screen from shared theme values. ScreenBody stacks
 * three things in a centred column: a raised full-width card, a 16 dp gap and an 88x64 placeholder
 * block. CloseableScreen puts prebuilt content under a top bar that gets the caller's close
 * callback. The card and the scaffold draw their inner content from the lambdas held in the
 * top-level vals, so those vals must exist before either composable runs.
 */
package app.pickup.state

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.components.surface.Surface
import ui.theme.AppThemeProvider
import ui.theme.ThemeColorsLocal

val negotiationLambdaA = ComposableLambda(ScreenLambda(25), false, -708353600)

@Composable
fun ScreenBody(paddingValues: PaddingValues) {
    // Scaffold insets are applied before the fixed margins, so the two add up. For example, a top
    // inset of 56 dp plus 32 dp places the first child 88 dp down.
    Column(
        Modifier
            .padding(paddingValues)
            .padding(start = 16.dp, top = 32.dp, end = 16.dp, bottom = 16.dp)
            .fillMaxWidth(), Arrangement.Top, Alignment.CenterHorizontally
    ) {
        LoadingIndicator()
        VerticalSpacer(16.dp)
        PlaceholderContent()
    }
}

val negotiationLambdaB = ComposableLambda(DescriptionResponseSerializer(1), false, -1257839979)

@Composable
fun CloseableScreen(onClose: () -> Unit, modifier: Modifier = Modifier) {
    // onClose is only passed to the top bar. Callers can style the scaffold through modifier, but
    // they can't change its body.
    AdOptionsScaffold(
        modifier = modifier,
        topBar = { meltaRexContent(4, onClose) },
        content = negotiationLambdaB
    )
}

val negotiationLambdaC = ComposableLambda(ScreenLambda(26), false, -1142152092)

@Composable
fun LoadingIndicator() {
    // The padding comes before the background. Because of that order, the 4 dp outer ring stays
    // unpainted and the themed fill covers only the inner area.
    Surface(
        modifier = Modifier
            .padding(4.dp)
            .fillMaxWidth(1.0f)
            .background(ThemeColorsLocal.current.surfaceBackground(), BackgroundShapes.Default),
        shape = AppThemeProvider.current.surfaceShape,
        elevation = 8.dp,
        content = negotiationLambdaC
    )
}

@Composable
fun PlaceholderContent() {
    Column(Modifier, Arrangement.Top, Alignment.CenterHorizontally) {
        // 88x64 block clipped to the theme shape and drawn as a placeholder
        CloseButtonContent(
            ClickableModifiers.withPlaceholder(
                ClickableModifiers.clipShape(
                    Modifier.height(88.dp).width(64.dp),
                    AppThemeProvider.current.placeholderShape
                ), true
            )
        )
    }
}

/*
 * Lays out a vertically centred row holding one full-width, 2 dp padded S_2.d element with
 * elevation 4 and the current theme's border shape. Its content is a composable lambda created
 * once at file level.
 */
package screencontent

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.compose.lambda.ContentLambda
import app.theme.LocalThemeProvider
import app.welletra.S_2

/**
 * Built once at load time, so every ScreenContent call reuses this one lambda instance instead of
 * creating a new one per composition.
 */
@JvmField
val screenContentLambda: ComposableLambda = composableLambdaInstance(18894979, false, ContentLambda(4))

@Composable
fun ScreenContent(modifier: Modifier) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Read inside the row, so the shape follows whichever theme provider is current at this
        // point in the composition.
        val border = LocalThemeProvider.current.borderShape

        S_2.d(
            modifier = Modifier
                .fillMaxWidth()
                .padding(2.dp),
            shape = border,
            elevation = 4,
            content = { screenContentLambda(currentComposer, 0) },
        )
    }
}

/*
 * Shows a full-screen sign-in dialog whose body is a scrollable header with launcher artwork, a
 * welcome title and a sign-in prompt. showDialog hands FullScreenDialog a close top bar and
 * forwards the dialog's content paddings into showHeader, which applies them before scrolling.
 */
package app.ui.login

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.R
import dialogs.FullScreenDialog
import images.DrawableImage
import com.fenlelia.spark.components.spacer.VerticalSpacer
import theme.LocalColors
import theme.LocalTypography
import topbar.CloseTopBar

internal object LoginScreens {

    /**
     * Paddings are applied before verticalScroll, so the insets stay fixed while the content
     * scrolls inside them; rememberScrollState keeps the scroll position across recompositions.
     */
    @Composable
    fun showHeader(paddings: PaddingValues) {
        Column(
            modifier = Modifier
                .fillMaxWidth(1f)
                .padding(paddings)
                .verticalScroll(rememberScrollState()),
        ) {
            VerticalSpacer(24.dp)
            // Centred image at 160 by 155dp with a null second argument.
            DrawableImage(
                R.drawable.ic_launcher_foreground,
                null,
                Modifier.align(Alignment.CenterHorizontally).size(160.dp, 155.dp),
            )
            VerticalSpacer(24.dp)
            // Title and subtitle fill the width; 24dp of space sits above the image and below it,
            // and 8dp separates the two texts.
            Text(
                stringResource(R.string.welcome),
                Modifier.fillMaxWidth(1f),
                style = LocalTypography.current.title,
            )
            VerticalSpacer(8.dp)
            // Subtitle uses the secondary text colour to set it below the title.
            Text(
                stringResource(R.string.sign_in_continue),
                Modifier.fillMaxWidth(1f),
                color = LocalColors.current.secondaryText,
                style = LocalTypography.current.body,
            )
        }
    }

    /**
     * onClose is passed both to FullScreenDialog and to the top bar's close button, so each close
     * path runs the same callback.
     */
    @Composable
    fun showDialog(onClose: () -> Unit, modifier: Modifier = Modifier) {
        FullScreenDialog(
            onClose,
            modifier,
            topBar = { CloseTopBar(onClose) },
            content = { paddingValues -> showHeader(paddingValues) },
        )
    }
}

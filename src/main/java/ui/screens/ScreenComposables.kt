/*
 * Builds a screen's top section and a shared action button. The header column always shows a bar
 * made from the title text, an icon tied to onBack, and a quit action that follows quitEnabled. A
 * progress bar is added beneath the bar only when a value is given.
 */
package ui.screens

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.e_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.fenlelio.CloseButtonContent
import app.notificationpreferences.ui.TextComponent
import buttons.ButtonContents
import progress.LinearProgress
import rows.ClickableRow
import styles.ProgressStyle
import topbar.BackIconContent
import topbaractions.QuitActionContent

/** Content shown inside [actionButton]. */
val actionButtonContent = ButtonContents(16)

@Composable
fun screenHeader(
    title: String,
    quitEnabled: Boolean,
    progress: Float?,
    onBack: () -> Unit,
    onQuitClicked: () -> Unit,
) {
    Column {
        CloseButtonContent(
            title = { TextComponent(title) },
            navigationIcon = BackIconContent(14, onBack),
            actions = QuitActionContent(quitEnabled, onQuitClicked, 9),
        )

        // A null progress leaves the bar out instead of drawing it empty.
        if (progress != null) {
            // Keying remember on progress keeps one lambda instance until the value changes.
            LinearProgress(
                remember(progress) { { progress } },
                e_2.d(Modifier, 1.0F),
                ProgressStyle.Main,
                false,
            )
        }
    }
}

@Composable
fun actionButton(onClick: () -> Unit) {
    // Every button shares the single top-level actionButtonContent, so only onClick differs
    // between buttons.
    ClickableRow(
        onClick = onClick,
        content = actionButtonContent,
    )
}

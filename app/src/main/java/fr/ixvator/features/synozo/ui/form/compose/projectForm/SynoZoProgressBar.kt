/*
 * Draws a full-width Spark progress bar with the Main intent and a constant progress value, so it
 * always appears half filled.
 */
package fr.ixvator.features.synozo.ui.form.compose.projectForm

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.fenlelia.spark.components.progressbar.ProgressbarIntent
import com.fenlelia.spark.components.progressbar.Progressbar

@Composable
internal fun SynoZoProgressBar() {
    // progress is a lambda that always returns 0.5f, which is half of a 0 to 1 range, and the
    // trailing false is passed positionally as the fourth argument.
    Progressbar(
        progress = { 0.5f },
        modifier = Modifier.fillMaxWidth(),
        intent = ProgressbarIntent.Main,
        false
    )
}

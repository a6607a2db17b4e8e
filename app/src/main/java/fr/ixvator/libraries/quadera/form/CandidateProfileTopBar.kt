/*
 * Builds the header for the candidate profile form: a top app bar with a title and back
 * navigation, and an optional full-width progress bar beneath it. The caller sets isProfileUpdate
 * to choose whether ExitButton appears in the bar's actions, and passes a null progress to leave
 * the bar out.
 */
package fr.ixvator.libraries.quadera.form

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.components.appbar.TopAppBar
import com.fenlelia.spark.components.icons.Icon
import com.fenlelia.spark.components.icons.IconButton
import com.fenlelia.spark.components.navigation.UpNavigationIcon
import com.fenlelia.spark.components.progressbar.ProgressbarIntent
import com.fenlelia.spark.components.progressbar.Progressbar
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.icons.SparkIcons
import com.fenlelia.spark.icons.close

@Composable
internal fun CandidateProfileTopBar(
    title: String,
    isProfileUpdate: Boolean,
    progress: Float?,
    onBack: () -> Unit,
    onQuitClicked: () -> Unit,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        TopAppBar(
            title = { Text(text = title) },
            navigationIcon = { UpNavigationIcon(onClick = onBack) },
            actions = {
                // The exit action is only offered while creating a profile, not when updating one
                if (!isProfileUpdate) {
                    ExitButton(onQuitClicked)
                }
            }
        )
        // A null progress removes the bar entirely instead of drawing it empty.
        if (progress != null) {
            // Inside the null check the value is smart-cast to Float, so the lambda returns a
            // non-null value.
            Progressbar(progress = { progress }, modifier = Modifier.fillMaxWidth(), intent = ProgressbarIntent.Main, false)
        }
    }
}

@Composable
internal fun ExitButton(onQuitClicked: () -> Unit) {
    // A click calls onQuitClicked directly; the close icon is fixed at 24 dp and has no content
    // description.
    IconButton(
        onClick = onQuitClicked,
        content = {
            Icon(
                sparkIcon = SparkIcons.close,
                contentDescription = null,
                modifier = Modifier.size(24.dp)
            )
        }
    )
}

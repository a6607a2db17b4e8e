/*
 * Draws the survey screen inside a scaffold that has an up-navigating top bar and safe-drawing
 * insets, and picks the body from the Label state passed in.
 */
package contract

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
public fun SurveyScreen(
    surveyUiState: Label,
    onUpClicked: () -> Unit,
    modifier: Modifier = Modifier,
) {
    AdOptionsScaffold(
        topBar = {
            AdOptionsTopAppBar(onUpClicked = onUpClicked)
        },
        modifier = modifier,
        contentWindowInsets = WindowInsets.safeDrawing,
    ) {
        // A success state draws an empty body, and the error view gets the same onUpClicked
        // callback as the top bar.
        when (surveyUiState) {
            is SurveyInitialState -> LoadingSpinner()
            is SurveySuccessState -> {
            }

            is SurveyErrorState -> ErrorView(onUpClicked)
        }
    }
}

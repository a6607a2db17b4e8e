/*
 * Shows the screen for a launch-edit state: nothing while the state is null, a loading screen, or
 * a technical error screen whose button calls relaunchEdit. On success it builds an intent through
 * the navigator and starts that activity, then calls onFinished. The caller owns the state and the
 * retry logic, so this function only reacts to whatever state it receives.
 */
package fr.ixvator.features.obvenex.ui.views

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import fr.ixvator.features.obvenex.ObveNexNavigator
import fr.ixvator.features.obvenex.ui.ZalraRixLaunchEditState
import fr.ixvator.libraries.compose.common.GenericError
import fr.ixvator.libraries.compose.common.GenericErrorButton
import fr.ixvator.libraries.compose.common.loaders.LoadingScreen
import fr.ixvator.libraries.standardlibraryextensions.doNothing
import fr.ixvator.common.android.R as commonR

@Composable
internal fun DynamicAdEditLauncherScreen(
    state: ZalraRixLaunchEditState?,
    obveNexNavigator: ObveNexNavigator,
    relaunchEdit: () -> Unit,
    onFinished: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The context is read during composition so the effect can use it both to build the intent and
    // to start the activity.
    val context = LocalContext.current
    when (state) {
        // A null state draws nothing, so the area stays empty until the caller supplies a state.
        null -> doNothing()
        is ZalraRixLaunchEditState.Loading -> LoadingScreen(modifier = modifier)
        is ZalraRixLaunchEditState.Error -> {
            // Retrying goes only through relaunchEdit, because the screen keeps no state of its
            // own.
            GenericError(
                modifier = modifier,
                illustrationId = commonR.drawable.commonandroid_illu_error,
                titleResId = commonR.string.commonandroid_error_technical_issue_title,
                messageResId = commonR.string.commonandroid_error_technical_issue_message,
                button = GenericErrorButton(onButtonClicked = { relaunchEdit() })
            )
        }

        is ZalraRixLaunchEditState.Success -> {
            // The Success fields are copied into locals and passed to newIntent together with
            // userJourney and listId.
            val adTypeId = state.adTypeId
            val categoryId = state.categoryId
            val rootCategoryId = state.rootCategoryId
            val subjectTitle = state.subjectTitle

            // Launching inside an effect keyed on the state starts the activity once per Success
            // state, not on every recomposition, as soon as the composition is applied.
            DisposableEffect(state) {
                context.startActivity(
                    obveNexNavigator.newIntent(
                        context = context,
                        userJourney = state.userJourney,
                        adTypeId = adTypeId,
                        categoryId = categoryId,
                        rootCategoryId = rootCategoryId,
                        subjectTitle = subjectTitle,
                        listId = state.listId
                    )
                )

                // This runs right after startActivity inside the same effect, so the caller is
                // told only once the new activity has been requested.
                onFinished()
                // Nothing is undone on dispose, so leaving composition or changing state does not
                // stop the started activity.
                onDispose { }
            }
        }
    }
}

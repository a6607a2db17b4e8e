/*
 * Renders one messaging activation screen from two view model streams: the step state, collected
 * from a flow, and the activation state, observed from LiveData. The step state drives the back
 * button, the progress bar and the step content. The activation state drives three things: an
 * error snackbar, whether the toolbar is shown and a full-page loading overlay. Both states are
 * read on every recomposition, so all of these parts update together whenever either stream
 * changes.
 */
package fr.ixvator.features.fenlelio.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.scaffold.Scaffold
import fr.ixvator.features.fenlelio.MessagingActivationViewModel
import fr.ixvator.features.fenlelio.R
import fr.ixvator.features.fenlelio.models.ActivationState
import fr.ixvator.features.fenlelio.models.StepState
import fr.ixvator.libraries.compose.common.loaders.LoadingContent

/**
 * Passed unchanged as the animation duration of the step progress indicator.
 */
const val ANIMATION_DURATION = 200

@Suppress("LongMethod")
@Composable
fun MessagingActivationScreen(
    viewModel: MessagingActivationViewModel,
    windowSize: WindowSizeClass,
    onBackNavigationClicked: () -> Unit = {},
    onCloseClicked: () -> Unit = {},
    onNext: () -> Unit = {}
) {
    val stepState by viewModel.stepState.collectAsState()
    // observeAsState without an initial value gives null until the LiveData emits; null is not
    // Loading, so the toolbar shows and the loader stays hidden.
    val activationState by viewModel.activationState.observeAsState()
    val snackbarHostState = remember { SnackbarHostState() }
    val context = LocalContext.current

    // Keyed on activationState, so the effect restarts on each change; leaving Error cancels the
    // pending showSnackbar call, which also dismisses its snackbar.
    LaunchedEffect(key1 = activationState) {
        if (activationState == ActivationState.Error) {
            // Strings are resolved here because showSnackbar takes plain text rather than resource
            // ids.
            val errorMessage = context.resources
                .getString(R.string.messagingactivation_error_message)
            val retryMessage = context.resources
                .getString(R.string.messagingactivation_error_retry)

            // Suspends until the snackbar is dismissed or its action is pressed; the returned
            // result is not used.
            snackbarHostState.showSnackbar(
                message = errorMessage,
                actionLabel = retryMessage,
                duration = SnackbarDuration.Long
            )
        }
    }

    Scaffold(
        snackbarHost = {
            SnackbarHost(snackbarHostState) {
                // The host's snackbar data is not forwarded here; the content receives only the
                // view model.
                MessagingActivationSnackbar(viewModel)
            }
        },
        topBar = {
            // Do not show the toolbar during loading state
            if (activationState !is ActivationState.Loading) {
                // Back navigation is enabled on every step except StepState.FirstStep.
                MessagingActivationToolbar(
                    navigationBackEnabled = stepState != StepState.FirstStep,
                    onBackNavigationClicked = onBackNavigationClicked,
                    onCloseClicked = onCloseClicked
                )
            }
        }
    ) { contentPadding ->

        // The box lets the loader overlap the whole page
        Box(contentAlignment = Alignment.TopStart) {
            Column(
                modifier = Modifier.padding(contentPadding),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                StepProgressIndicator(
                    indicatorProgress = if (activationState == ActivationState.Activated) {
                        1f
                    } else {
                        stepState.progress
                    },
                    animationDuration = ANIMATION_DURATION
                )
                MessagingActivationStep(
                    windowSize = windowSize,
                    state = stepState,
                    onNext = onNext
                )
            }
            // Declared after the Column, so it draws on top inside the Box, and its surface
            // background covers the page while loading.
            LoadingContent(
                isLoading = activationState is ActivationState.Loading,
                modifier = Modifier
                    .fillMaxSize()
                    .background(SparkTheme.colors.surface)
            )
        }
    }
}

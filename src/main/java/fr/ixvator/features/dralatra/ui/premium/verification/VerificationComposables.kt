/*
 * Renders the verification flow in Compose from a VerificationState: a loader, an error screen, or
 * the loaded step. For a loaded state with a current step, the animation event chooses between two
 * layers stacked in one Box: a Lottie completion label while a StartAnimation is pending, and a
 * Scaffold with top bar, step content and action buttons while the event is None. When the label
 * animation reaches its last frame it hands the finished step type to onStepCompletion, leaving
 * the caller to move the state on. Clicks and back presses are only forwarded as callbacks;
 * nothing here changes state itself.
 */
package fr.ixvator.features.dralatra.ui.premium.verification

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import button.ButtonIntent
import button.FilledButton
import button.OutlinedButton
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import app.carousel.Dimens
import designsystem.ErrorScreen
import fr.ixvator.features.dralatra.R
import loader.Loader
import scrollbehavior.TopBarScrollBehavior
import scrollstate.rememberTopBarScrollBehavior
import spacer.VerticalSpacer
import theme.LocalTypography
import topbar.TopAppBar
import app.userjourney.VerificationType

/**
 * Loaded verification content: the step completion animation and the step screen.
 */
@Composable
internal fun LoadedVerificationContent(
    data: VerificationState.Loaded,
    snackBarHostState: SnackbarHostState,
    onBackPressed: () -> Unit,
    onVerificationClicked: () -> Unit,
    onStepCompletion: (VerificationType) -> Unit,
    onStepSkipClicked: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Without a current step nothing is drawn; after this return the compiler treats
    // data.currentStep as non-null, which is what lets it be passed below where a VerificationType
    // is required.
    if (data.currentStep == null) return
    val animation = data.animationEvent
    // The as? cast yields null for any other animation value, so startAnimation serves both as the
    // visibility flag for the label layer and as the event handed to StepLabel.
    val startAnimation = animation as? VerificationState.Loaded.Animation.StartAnimation
    Box(modifier = modifier) {
        // If the event is neither StartAnimation nor None, neither layer is visible. During its
        // exit transition the label stays composed, now receiving a null animation, while the step
        // screen may already be sliding in.
        AnimatedVisibility(visible = startAnimation != null) {
            StepLabel(
                verificationType = data.currentStep,
                animation = startAnimation,
                onComplete = onStepCompletion,
            )
        }
        // Enter takes 300 ms and exit 200 ms; the offset lambda returns the full height, so the
        // step screen slides up from below its own bottom edge while fading in, and leaves the
        // same way.
        AnimatedVisibility(
            visible = animation is VerificationState.Loaded.Animation.None,
            enter = slideInVertically(animationSpec = tween(300)) { it } + fadeIn(animationSpec = tween(300)),
            exit = slideOutVertically(animationSpec = tween(200)) { it } + fadeOut(animationSpec = tween(200)),
        ) {
            // The step type comes from data.currentStep, which is already known to be non-null at
            // this point.
            AnimatedLoadedContent(
                data = data,
                verificationType = data.currentStep,
                onBackPressed = onBackPressed,
                onVerificationClicked = onVerificationClicked,
                onStepSkipClicked = onStepSkipClicked,
                snackBarHostState = snackBarHostState,
            )
        }
    }
}

/**
 * Displays the verification state: loading, loaded content, or the error and not-eligible message.
 */
@Composable
internal fun VerificationStateContent(
    state: VerificationState,
    snackBarHostState: SnackbarHostState,
    onBackPressed: () -> Unit,
    onVerificationClicked: () -> Unit,
    onStepCompletion: (VerificationType) -> Unit,
    onStepSkipClicked: () -> Unit,
    modifier: Modifier = Modifier,
) {
    when (state) {
        // The loader and error screen fill the window and pad for system bars on their own; the
        // caller's modifier is applied only to the loaded content.
        VerificationState.Loading -> Loader(modifier = Modifier.fillMaxSize().systemBarsPadding())
        is VerificationState.Loaded -> LoadedVerificationContent(
            data = state,
            snackBarHostState = snackBarHostState,
            onBackPressed = onBackPressed,
            onVerificationClicked = onVerificationClicked,
            onStepCompletion = onStepCompletion,
            onStepSkipClicked = onStepSkipClicked,
            modifier = modifier,
        )
        // A user who is not eligible sees the same screen as a failed load.
        VerificationState.Error,
        VerificationState.IsNotEligible -> ErrorScreen(
            modifier = Modifier.fillMaxSize().systemBarsPadding(),
            onRetryClick = {},
        )
    }
}

/**
 * Animated step label for the current verification type.
 */
@Composable
private fun StepLabel(
    verificationType: VerificationType,
    animation: VerificationState.Loaded.Animation.StartAnimation?,
    onComplete: (VerificationType) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The composition loads from a raw resource in the background; until it is ready
    // compositionResult.value is null and the animation below draws nothing.
    val compositionResult = rememberLottieComposition(
        LottieCompositionSpec.RawRes(R.raw.tenant_profile_verification_step_completed),
    )
    // With iterations = 1 the progress climbs from 0 to 1 and then stays there, so isAtEnd turns
    // true after a single pass instead of cycling.
    val progressState = animateLottieCompositionAsState(compositionResult.value, iterations = 1)
    // Reports the completed step once the animation has played to the end
    LaunchedEffect(progressState.progress) {
        // The effect restarts on every progress change, but only the final frame passes this
        // check; the type reported is the one carried by the animation event, not the
        // verificationType parameter used for the title.
        if (progressState.isAtEnd && animation != null) {
            onComplete(animation.verificationType)
        }
    }
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Passing progress as a lambda lets the animation read the current frame value when it
        // draws.
        LottieAnimation(
            compositionResult.value,
            progress = { progressState.progress },
            modifier = Modifier.size(160.dp),
        )
        VerticalSpacer(Dimens.spacerHeight)
        // Each step type has its own completed-step title resource, chosen from the
        // verificationType parameter.
        Text(
            text = when (verificationType) {
                VerificationType.IDENTITY -> stringResource(R.string.tenant_profile_verification_identity_completed_step_title)
                VerificationType.TAX_INCOME -> stringResource(R.string.tenant_profile_verification_taxes_completed_step_title)
                VerificationType.CAF_INCOME -> stringResource(R.string.tenant_profile_verification_caf_completed_step_title)
                VerificationType.URSSAF_INCOME -> ""
            },
            style = LocalTypography.current.title,
        )
    }
}

/**
 * Step screen with its top bar, action buttons and snackbar host.
 */
@Composable
private fun AnimatedLoadedContent(
    data: VerificationState.Loaded,
    verificationType: VerificationType,
    onBackPressed: () -> Unit,
    onVerificationClicked: () -> Unit,
    onStepSkipClicked: () -> Unit,
    snackBarHostState: SnackbarHostState,
    modifier: Modifier = Modifier,
) {
    // Remembered here so the same scroll behavior instance survives recomposition; it is handed
    // only to the top bar.
    val scrollBehavior = rememberTopBarScrollBehavior()
    // Action buttons sit in the bottom bar and the back button in the top bar; the paddingValues
    // the Scaffold passes down keep the step content clear of both bars and of the
    // WindowInsets.safeDrawing insets.
    Scaffold(
        modifier = modifier,
        topBar = {
            ActionRow(
                data = data,
                scrollBehavior = scrollBehavior,
                onBackPressed = onBackPressed,
            )
        },
        bottomBar = {
            StepHeader(
                data = data,
                onVerificationClicked = onVerificationClicked,
                onStepSkipClicked = onStepSkipClicked,
            )
        },
        snackbarHost = { SnackbarHost(hostState = snackBarHostState) },
        contentWindowInsets = WindowInsets.safeDrawing,
    ) { paddingValues ->
        VerificationStepContent(
            verificationType = verificationType,
            modifier = Modifier.padding(paddingValues),
        )
    }
}

/**
 * Displays the verification button for the current step, plus the skip button for the CAF step.
 */
@Composable
private fun StepHeader(
    data: VerificationState.Loaded,
    onVerificationClicked: () -> Unit,
    onStepSkipClicked: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The elvis return leaves the bottom bar without buttons when there is no current step, and
    // otherwise binds a non-null step for the when below.
    val currentStep = data.currentStep ?: return
    Column(
        modifier = modifier
            .padding(vertical = Dimens.verticalPadding)
            .navigationBarsPadding(),
    ) {
        // The button label follows the current step, so the same button reads differently on each
        // step.
        val buttonTitle = when (currentStep) {
            VerificationType.IDENTITY -> stringResource(R.string.tenant_profile_verification_identity_button_title)
            VerificationType.TAX_INCOME -> stringResource(R.string.tenant_profile_verification_taxes_button_title)
            VerificationType.CAF_INCOME -> stringResource(R.string.tenant_profile_verification_caf_button_title)
            VerificationType.URSSAF_INCOME -> ""
        }
        // The main button only calls onVerificationClicked; which verification it starts is
        // decided by the caller.
        FilledButton(
            onClick = onVerificationClicked,
            text = buttonTitle,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = Dimens.horizontalPadding, vertical = Dimens.verticalPadding),
            intent = ButtonIntent.Main,
        )
        // Only the CAF income step shows a second button, which calls onStepSkipClicked.
        if (currentStep == VerificationType.CAF_INCOME) {
            OutlinedButton(
                onClick = onStepSkipClicked,
                text = stringResource(R.string.tenant_profile_verification_without_caf_button_title),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = Dimens.horizontalPadding, vertical = Dimens.verticalPadding),
                intent = ButtonIntent.Support,
            )
        }
    }
}

/**
 * Top bar of a loaded verification step with its back navigation.
 */
@Composable
private fun ActionRow(
    data: VerificationState.Loaded,
    scrollBehavior: TopBarScrollBehavior,
    onBackPressed: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Without a current step the top bar is left empty.
    if (data.currentStep == null) return
    // The title is built from the whole loaded state, and scrollBehavior is the instance
    // remembered in AnimatedLoadedContent.
    TopAppBar(
        title = { VerificationTitle(data = data) },
        modifier = modifier,
        navigationIcon = { BackButton(onClick = onBackPressed) },
        scrollBehavior = scrollBehavior,
    )
}

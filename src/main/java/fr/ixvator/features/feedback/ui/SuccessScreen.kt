/*
 * Shows the confirmation screen after feedback is submitted. It plays a one-shot Lottie animation
 * from a raw resource, then shows a title and a description, all in a scrollable, centred area. A
 * full-width button is pinned below that area. The close action in the top bar and the button
 * click are both passed to the caller's callbacks. The screen reads only the button label resource
 * from the view model.
 */
package fr.ixvator.features.feedback.ui

import androidx.annotation.VisibleForTesting
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.buttons.ButtonFilled
import com.fenlelia.spark.components.scaffold.Scaffold
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.components.text.Text
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import fr.ixvator.features.feedback.R
import fr.ixvator.features.feedback.viewModel.FeedbackInputState
import fr.ixvator.features.feedback.viewModel.TransactionFeedbackViewModel
import fr.ixvator.libraries.compose.common.SpaceSize

/**
 * The tag is built from the simple name of FeedbackInputState.Success, so renaming that class
 * changes the tag. If simpleName were null, toString would give the text "null".
 */
@VisibleForTesting
internal val SUCCESS_TAG = FeedbackInputState.Success::class.simpleName.toString()

@VisibleForTesting
internal const val SUCCESS_BUTTON_TAG = "successButton"

/**
 * Both callbacks default to no-ops, so the screen can be composed without wiring any actions.
 */
@Composable
internal fun SuccessScreen(
    modifier: Modifier = Modifier,
    onCloseClick: () -> Unit = {},
    onButtonClicked: () -> Unit = {},
    viewModel: TransactionFeedbackViewModel = hiltViewModel()
) {

    // The composition loads asynchronously and stays null until it is ready, so the animation
    // draws nothing at first.
    val submittedComposition by rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.feedback_submitted))
    // With the default single iteration, progress runs from 0 to 1 once and then holds on the last
    // frame.
    val submittedAnimationAsState = animateLottieCompositionAsState(composition = submittedComposition)

    Scaffold(
        topBar = { FeedbackInputTopAppBar(onCloseClick = onCloseClick) },
        modifier = modifier.testTag(SUCCESS_TAG)
    ) { contentPadding ->

        Column(
            modifier = Modifier
                .padding(contentPadding)
                .fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            // weight(1f) gives this column all the height the button does not use, which keeps the
            // button at the bottom. verticalScroll lets tall content scroll instead of pushing the
            // button off screen.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxWidth()
                    .padding(horizontal = SpaceSize.large)
                    .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {

                // Passing progress as a lambda defers the state read, so SuccessScreen itself does
                // not recompose on every animation frame.
                LottieAnimation(
                    composition = submittedComposition,
                    progress = { submittedAnimationAsState.value },
                    modifier = Modifier
                        .size(270.dp, 180.dp)
                )

                VerticalSpacer(height = SpaceSize.large)

                Text(
                    text = stringResource(R.string.feedback_success_title),
                    style = SparkTheme.typography.headline1
                )

                VerticalSpacer(height = SpaceSize.small)

                Text(text = stringResource(R.string.feedback_success_description))
            }

            // Padding is applied after fillMaxWidth, so the button is inset by SpaceSize.large on
            // every side within the full width.
            ButtonFilled(
                onClick = onButtonClicked,
                text = stringResource(viewModel.completionButtonTextRes),
                modifier = Modifier
                    .testTag(SUCCESS_BUTTON_TAG)
                    .fillMaxWidth()
                    .padding(SpaceSize.large)
            )
        }

    }
}

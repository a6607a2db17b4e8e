/*
 * Renders the four error screens of feedback input, one for each error subtype of
 * FeedbackInputState. Each one wraps a GenericError body in a Scaffold whose top bar is
 * FeedbackInputTopAppBar. The top bar's close action calls onCloseClick, and the body's single
 * button calls onButtonClicked. Each screen tags its root with a tag built from its state class,
 * so a test can find out which one is shown.
 */
@file:OptIn(ExperimentalMaterial3Api::class)

package fr.ixvator.features.feedback.ui

import androidx.annotation.VisibleForTesting
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.fenlelia.spark.components.scaffold.Scaffold
import fr.ixvator.features.feedback.R
import fr.ixvator.features.feedback.viewModel.FeedbackInputState
import fr.ixvator.libraries.compose.common.GenericError
import fr.ixvator.libraries.compose.common.GenericErrorButton

/**
 * Every error screen gives its button this same tag, so a test can tell which screen is shown only
 * from the screen-level tag.
 */
@VisibleForTesting
internal const val ERROR_BUTTON_TAG = "errorButton"

/**
 * The tag is the state class's simple name, here "TechnicalError". Renaming that class therefore
 * changes the tag that tests look for.
 */
@VisibleForTesting
internal val TECHNICAL_ERROR_TAG = FeedbackInputState.TechnicalError::class.simpleName.toString()

/**
 * Follows the same naming rule, so it equals "AlreadySubmittedError".
 */
@VisibleForTesting
internal val ALREADY_SUBMITTED_ERROR_TAG = FeedbackInputState.AlreadySubmittedError::class.simpleName.toString()

/**
 * Follows the same naming rule, so it equals "ExpiredError".
 */
@VisibleForTesting
internal val EXPIRED_ERROR_TAG = FeedbackInputState.ExpiredError::class.simpleName.toString()

/**
 * Follows the same naming rule, so it equals "GeneralError".
 */
@VisibleForTesting
internal val GENERAL_ERROR_TAG = FeedbackInputState.GeneralError::class.simpleName.toString()

/**
 * Both callbacks default to no-ops, so leaving one out gives a button or close action that does
 * nothing.
 */
@Composable
internal fun TechnicalError(
    modifier: Modifier = Modifier,
    onCloseClick: () -> Unit = {},
    onButtonClicked: () -> Unit = {}
) {
    // testTag is chained after the caller's modifier, so the caller's modifiers are kept and the
    // screen tag is added on top of them.
    Scaffold(
        modifier = modifier.testTag(TECHNICAL_ERROR_TAG),
        topBar = {
            FeedbackInputTopAppBar(onCloseClick = onCloseClick)
        },
    ) {
        // TechnicalError and GeneralError render the same image, texts and retry button; only
        // their screen tags differ.
        GenericError(
            modifier = Modifier.padding(it),
            illustrationId = R.drawable.feedback_general_error,
            titleResId = R.string.feedback_general_error_title,
            messageResId = R.string.feedback_general_error_description,
            button = GenericErrorButton(
                buttonTextResId = R.string.feedback_retry,
                testTag = ERROR_BUTTON_TAG,
                onButtonClicked = onButtonClicked
            )
        )
    }
}

/**
 * Both callbacks default to no-ops, as in TechnicalError. Only the title, description, button text
 * and tag differ from that screen.
 */
@Composable
internal fun AlreadySubmittedError(
    modifier: Modifier = Modifier,
    onCloseClick: () -> Unit = {},
    onButtonClicked: () -> Unit = {}
) {
    // The top bar's close action and the body's button are wired to separate callbacks, so a
    // caller can close the screen and handle "got it" in different ways.
    Scaffold(
        modifier = modifier.testTag(ALREADY_SUBMITTED_ERROR_TAG),
        topBar = {
            FeedbackInputTopAppBar(onCloseClick = onCloseClick)
        },
    ) {
        // AlreadySubmittedError and ExpiredError render the same title, description and "got it"
        // button; only their screen tags tell them apart.
        GenericError(
            modifier = Modifier.padding(it),
            illustrationId = R.drawable.feedback_general_error,
            titleResId = R.string.feedback_cant_leave_review_title,
            messageResId = R.string.feedback_cant_leave_review_description,
            button = GenericErrorButton(
                buttonTextResId = R.string.feedback_got_it,
                testTag = ERROR_BUTTON_TAG,
                onButtonClicked = onButtonClicked
            )
        )
    }
}

@Composable
internal fun ExpiredError(
    modifier: Modifier = Modifier,
    onCloseClick: () -> Unit = {},
    onButtonClicked: () -> Unit = {}
) {
    // The tag on the modifier is the only thing that tells this screen apart from
    // AlreadySubmittedError.
    Scaffold(
        modifier = modifier.testTag(EXPIRED_ERROR_TAG),
        topBar = {
            FeedbackInputTopAppBar(onCloseClick = onCloseClick)
        },
    ) {
        // Modifier.padding(it) applies the PaddingValues that Scaffold passes in, which keeps the
        // body clear of the top bar. A new Modifier is used here, so the caller's modifier applies
        // only to the Scaffold.
        GenericError(
            modifier = Modifier.padding(it),
            illustrationId = R.drawable.feedback_general_error,
            titleResId = R.string.feedback_cant_leave_review_title,
            messageResId = R.string.feedback_cant_leave_review_description,
            button = GenericErrorButton(
                buttonTextResId = R.string.feedback_got_it,
                testTag = ERROR_BUTTON_TAG,
                onButtonClicked = onButtonClicked
            )
        )
    }
}

/**
 * Same parameters and defaults as TechnicalError, so a caller can use either screen with the same
 * callbacks.
 */
@Composable
internal fun GeneralError(
    modifier: Modifier = Modifier,
    onCloseClick: () -> Unit = {},
    onButtonClicked: () -> Unit = {}
) {
    // Tests tell this screen apart from TechnicalError only by GENERAL_ERROR_TAG.
    Scaffold(
        modifier = modifier.testTag(GENERAL_ERROR_TAG),
        topBar = {
            FeedbackInputTopAppBar(onCloseClick = onCloseClick)
        },
    ) {
        // The button carries ERROR_BUTTON_TAG here as on every other screen, so a test finds it
        // under this screen's tag.
        GenericError(
            modifier = Modifier.padding(it),
            illustrationId = R.drawable.feedback_general_error,
            titleResId = R.string.feedback_general_error_title,
            messageResId = R.string.feedback_general_error_description,
            button = GenericErrorButton(
                buttonTextResId = R.string.feedback_retry,
                testTag = ERROR_BUTTON_TAG,
                onButtonClicked = onButtonClicked
            )
        )
    }
}

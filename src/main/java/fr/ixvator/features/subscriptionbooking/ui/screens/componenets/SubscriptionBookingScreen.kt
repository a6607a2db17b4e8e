/*
 * Renders a multi-step subscription booking flow in Compose, choosing one step screen from the
 * concrete type of the SubscriptionBookingState it receives and sending every user action out
 * through SubscriptionBookingActionListener callbacks. The router wraps the chosen step in a
 * scaffold with a top bar, an optional bottom action bar and a snackbar host, and shows or hides a
 * modal bottom sheet from the state's bottomSheet field. Snackbar texts arrive as string resource
 * ids; after one is shown the listener's resetSnackBarMessage is called.
 * getBottomSheetAdditionalContent adds error text and contact buttons to the sheet for two error
 * cases and returns null otherwise.
 */
package fr.ixvator.features.subscriptionbooking.ui.screens.componenets

import android.content.Context
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.SnackbarDuration
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.appbar.TopAppBar
import com.fenlelia.spark.components.bottomsheet.modal.rememberModalBottomSheetState
import com.fenlelia.spark.components.buttons.ButtonFilled
import com.fenlelia.spark.components.buttons.ButtonOutlined
import com.fenlelia.spark.components.navigation.UpNavigationIcon
import com.fenlelia.spark.components.scaffold.Scaffold
import com.fenlelia.spark.components.snackbars.Snackbar
import com.fenlelia.spark.components.snackbars.SnackbarColors
import com.fenlelia.spark.components.snackbars.SnackbarHost
import com.fenlelia.spark.components.snackbars.SnackbarHostState
import com.fenlelia.spark.components.text.Text
import fr.ixvator.common.android.extensions.openUrlInTab
import fr.ixvator.features.subscriptionbooking.R
import fr.ixvator.features.subscriptionbooking.ui.SubscriptionBookingActionListener
import fr.ixvator.features.subscriptionbooking.ui.entities.BottomActionBarViewState
import fr.ixvator.features.subscriptionbooking.ui.entities.steps.StepFailureViewState
import fr.ixvator.features.subscriptionbooking.ui.entities.steps.StepFinalViewState
import fr.ixvator.features.subscriptionbooking.ui.entities.steps.StepInitialViewState
import fr.ixvator.features.subscriptionbooking.ui.entities.steps.StepLoadingViewState
import fr.ixvator.features.subscriptionbooking.ui.entities.steps.StepOneViewState
import fr.ixvator.features.subscriptionbooking.ui.entities.steps.StepThreeViewState
import fr.ixvator.features.subscriptionbooking.ui.entities.steps.StepTwoViewState
import fr.ixvator.features.subscriptionbooking.ui.entities.steps.SubscriptionBookingState
import fr.ixvator.features.subscriptionbooking.ui.screens.steps.BookingStepDataInputScreen
import fr.ixvator.features.subscriptionbooking.ui.screens.steps.BookingStepFailureScreen
import fr.ixvator.features.subscriptionbooking.ui.screens.steps.BookingStepFinalScreen
import fr.ixvator.features.subscriptionbooking.ui.screens.steps.BookingStepInitialScreen
import fr.ixvator.features.subscriptionbooking.ui.screens.steps.BookingStepLoadingScreen
import fr.ixvator.features.subscriptionbooking.ui.screens.steps.BookingStepPaymentScreen
import fr.ixvator.features.subscriptionbooking.ui.screens.steps.BookingStepSummaryScreen
import kotlinx.coroutines.launch

/**
 * Public entry point that forwards to the router with the default Modifier, so callers cannot
 * change the scaffold's outer modifier from here.
 */
@Composable
fun SubscriptionBookingScreen(
    viewState: SubscriptionBookingState,
    actionListener: SubscriptionBookingActionListener
) {
    SubscriptionBookingRouter(
        state = viewState,
        listener = actionListener
    )
}

/**
 * Holds no booking data of its own: each change on screen comes from a new state value, and only
 * UI holders such as the snackbar host and sheet state are remembered across recompositions.
 */
@Composable
fun SubscriptionBookingRouter(
    state: SubscriptionBookingState,
    listener: SubscriptionBookingActionListener,
    modifier: Modifier = Modifier
) {
    val context: Context = LocalContext.current
    // Scope bound to this composition, used below so sheet animations run outside the
    // LaunchedEffect's own coroutine.
    val coroutineScope = rememberCoroutineScope()

    // Remembered so that snackbars already queued or showing survive recomposition instead of
    // being lost with a fresh host.
    val snackBarHostState = remember { SnackbarHostState() }

    // The sheet shown on the final step cannot be dismissed by the user
    val bottomSheetState = rememberModalBottomSheetState(
        skipPartiallyExpanded = true,
        confirmValueChange = { state !is StepFinalViewState }
    )

    // Resolved only on the initial step; on every other step it is null, so the bottom bar's
    // secondary button acts as a back button instead of opening a form.
    val contactFormUrl = if (state is StepInitialViewState) {
        stringResource(state.bookingContactFormUrl)
    } else {
        null
    }
    // Opens the contact form when one is available, otherwise navigates back
    val handleBottomBarSecondaryButtonClick = {
        if (contactFormUrl != null) {
            context.openUrlInTab(contactFormUrl)
        } else {
            listener.onBackPressed()
        }
    }

    // Shared by the system back handler and the toolbar up icon so both behave the same: with no
    // previous step the listener's onFinish is called to leave the flow, otherwise onBackPressed
    // steps back.
    fun handleBackNavigation() {
        if (state.previousStep == null) {
            listener.onFinish()
        } else {
            listener.onBackPressed()
        }
    }

    // Always enabled while this router is composed, so system back never bypasses
    // handleBackNavigation.
    BackHandler {
        handleBackNavigation()
    }

    // Restarts whenever the error id changes; showSnackbar suspends until the Short snackbar goes
    // away, and only then is the message reset, so a new id arriving earlier cancels this
    // coroutine and the reset for the old one is skipped.
    LaunchedEffect(key1 = state.snackBarErrorMessage) {
        state.snackBarErrorMessage?.let {
            val message = context.resources.getString(it)
            snackBarHostState.showSnackbar(
                message = message,
                colors = SnackbarColors.Error,
                duration = SnackbarDuration.Short
            )
            listener.resetSnackBarMessage()
        }
    }

    // Same flow as the error snackbar but with default colors; both effects call the same
    // resetSnackBarMessage callback.
    LaunchedEffect(key1 = state.snackBarInfoMessage) {
        state.snackBarInfoMessage?.let {
            val message = context.resources.getString(it)
            snackBarHostState.showSnackbar(
                message = message,
                duration = SnackbarDuration.Short
            )
            listener.resetSnackBarMessage()
        }
    }

    // The show or hide call is launched in the remembered scope, so a later change of bottomSheet
    // restarts the effect without cancelling an animation already started.
    LaunchedEffect(key1 = state.bottomSheet) {
        coroutineScope.launch {
            if (state.bottomSheet != null) {
                bottomSheetState.show()
            } else {
                bottomSheetState.hide()
            }
        }
    }

    state.bottomSheet?.let {
        // Dismissal events from the sheet go to onBottomSheetCancel; the extra content depends on
        // the step and error, see getBottomSheetAdditionalContent.
        BookingBottomSheet(
            state = it,
            bottomSheetState = bottomSheetState,
            modifier = Modifier,
            onEntryEvent = listener.onBottomSheetCancel,
            onUserEvent = listener.onUserEventBottomSheetValueSelected,
            additionnalContent = getBottomSheetAdditionalContent(state, listener)
        )
    }

    // Navigation bar and IME padding keep the bottom action bar and content above the system bar
    // and the soft keyboard.
    Scaffold(
        modifier = modifier
            .navigationBarsPadding()
            .imePadding(),
        topBar = {
            TopAppBar(
                title = {
                    Text(
                        text = stringResource(state.toolbarHeaderTitle),
                        style = SparkTheme.typography.headline1
                    )
                },
                navigationIcon = {
                    UpNavigationIcon {
                        handleBackNavigation()
                    }
                }
            )
        },
        bottomBar = {
            val bottomBarViewState: BottomActionBarViewState? = state.bottomBarViewState
            bottomBarViewState?.run {
                // Shown only when the state carries a bottom bar view state; the primary button's
                // progress indicator follows isPrimaryButtonInProgress, and the secondary button
                // uses the contact-or-back handler above.
                BottomActionBar(
                    primaryButtonTitle = stringResource(buttonPrimaryTitle),
                    secondaryButtonSubTitle = stringResource(buttonSecondaryTitle),
                    isPrimaryButtonInProgress = state.isPrimaryButtonInProgress,
                    onSecondaryButtonClick = handleBottomBarSecondaryButtonClick,
                    onPrimaryButtonClick = listener.onNextPressed
                )
            }
        },
        snackbarHost = {
            SnackbarHost(
                hostState = snackBarHostState,
                snackbar = { Snackbar(it) }
            )
        },
        content = { scaffoldPadding ->
            when (state) {
                is StepLoadingViewState -> {
                    // Loading screen applies the scaffold padding before filling the size, the
                    // opposite order from the step screens below.
                    BookingStepLoadingScreen(
                        modifier = Modifier
                            .padding(scaffoldPadding)
                            .fillMaxSize()
                    )
                }

                is StepFailureViewState -> {
                    // Retry goes straight to the listener's loadBookableProductsRetry callback.
                    BookingStepFailureScreen(
                        viewState = state,
                        modifier = Modifier.padding(scaffoldPadding),
                        onRetry = listener.loadBookableProductsRetry
                    )
                }

                is StepInitialViewState -> {
                    BookingStepInitialScreen(
                        viewState = state,
                        actionListener = listener,
                        modifier = Modifier
                            .fillMaxSize()
                            .padding(scaffoldPadding)
                    )
                }

                is StepOneViewState -> {
                    BookingStepDataInputScreen(
                        viewState = state,
                        actionListener = listener,
                        modifier = Modifier
                            .fillMaxSize()
                            .padding(scaffoldPadding)
                    )
                }

                is StepTwoViewState -> {
                    BookingStepPaymentScreen(
                        viewState = state,
                        actionListener = listener,
                        modifier = Modifier
                            .fillMaxSize()
                            .padding(scaffoldPadding)
                    )
                }

                is StepThreeViewState -> {
                    BookingStepSummaryScreen(
                        viewState = state,
                        listener,
                        modifier = Modifier
                            .fillMaxSize()
                            .padding(scaffoldPadding)
                    )
                }

                is StepFinalViewState -> {
                    // While this step is shown the sheet's confirmValueChange rejects every state
                    // change, so the user cannot swipe it away.
                    BookingStepFinalScreen(
                        viewState = state,
                        actionListener = listener,
                        modifier = Modifier
                            .fillMaxSize()
                            .padding(scaffoldPadding)
                    )
                }
            }
        }
    )
}

/**
 * Returns a composable lambda, or null when the sheet needs no extra content. The final step is
 * checked first and uses bookingRegistrationFailureError; an initial step uses
 * lastBookingStatusError only when it is non-null. For example, an initial step whose
 * lastBookingStatusError is null falls through to null.
 */
fun getBottomSheetAdditionalContent(
    viewState: SubscriptionBookingState,
    actionListener: SubscriptionBookingActionListener
): (@Composable () -> Unit)? = if (viewState is StepFinalViewState) {
    {
        // Read inside the lambda because LocalContext can only be resolved during composition,
        // which happens when the sheet invokes this content.
        val context = LocalContext.current
        // Resolved once here so the button's click handler captures a plain string rather than
        // calling stringResource outside composition.
        val contactFormUrl = stringResource(viewState.bookingRegistrationFailureError.contactFormUrl)
        // Built from three spans: the error's opening text, then the
        // subscription_booking_contact_text_tel resource in bold basic color, then the error's
        // closing text.
        val annotatedString = buildAnnotatedString {
            withStyle(style = SpanStyle(color = SparkTheme.colors.onSurface)) {
                append(stringResource(viewState.bookingRegistrationFailureError.messageStart))
            }
            withStyle(
                style = SpanStyle(
                    color = SparkTheme.colors.basic,
                    fontWeight = FontWeight.Bold,
                    textDecoration = TextDecoration.None
                )
            ) {
                append(stringResource(R.string.subscription_booking_contact_text_tel))
            }
            withStyle(style = SpanStyle(color = SparkTheme.colors.onSurface)) {
                append(stringResource(viewState.bookingRegistrationFailureError.messageEnd))
            }
        }
        Column(
            modifier = Modifier
                .padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = annotatedString,
                color = SparkTheme.colors.onSurface,
                style = SparkTheme.typography.body1
            )
            // Only the final-step variant offers a way back to the main screen, through
            // onGoToMainScreen.
            ButtonOutlined(
                onClick = actionListener.onGoToMainScreen,
                text = stringResource(viewState.bookingRegistrationFailureError.mainScreenButtonTitle),
                modifier = Modifier.fillMaxWidth()
            )
            // Opens the error's contact form URL in a tab using the context captured at
            // composition time.
            ButtonFilled(
                onClick = {
                    context.openUrlInTab(contactFormUrl)
                },
                text = stringResource(viewState.bookingRegistrationFailureError.contactFormButtonTitle),
                modifier = Modifier.fillMaxWidth()
            )
        }
    }
} else if (viewState is StepInitialViewState && viewState.lastBookingStatusError != null) {
    {
        val context = LocalContext.current
        // Same layout as the final-step branch but driven by lastBookingStatusError, which the
        // enclosing condition has already checked for null.
        val contactFormUrl = stringResource(viewState.lastBookingStatusError.contactFormUrl)
        val annotatedString = buildAnnotatedString {
            withStyle(style = SpanStyle(color = SparkTheme.colors.onSurface)) {
                append(stringResource(viewState.lastBookingStatusError.messageStart))
            }
            withStyle(
                style = SpanStyle(
                    color = SparkTheme.colors.basic,
                    fontWeight = FontWeight.Bold,
                    textDecoration = TextDecoration.None
                )
            ) {
                append(stringResource(R.string.subscription_booking_contact_text_tel))
            }
            withStyle(style = SpanStyle(color = SparkTheme.colors.onSurface)) {
                append(stringResource(viewState.lastBookingStatusError.messageEnd))
            }
        }
        Column(
            modifier = Modifier
                .padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = annotatedString,
                color = SparkTheme.colors.onSurface,
                style = SparkTheme.typography.body1
            )
            // This variant has a single button that opens the contact form; there is no
            // main-screen button here.
            ButtonFilled(
                onClick = {
                    context.openUrlInTab(contactFormUrl)
                },
                text = stringResource(viewState.lastBookingStatusError.contactFormButtonTitle),
                modifier = Modifier.fillMaxWidth()
            )
        }
    }
} else {
    // Loading, failure, step one, step two, step three and initial steps without a last booking
    // error all get no extra sheet content.
    null
}

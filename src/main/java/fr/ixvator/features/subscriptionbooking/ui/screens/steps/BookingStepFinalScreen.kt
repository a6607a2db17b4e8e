/*
 * Draws the last step of the subscription booking flow as one scrolling page: a divider and step
 * indicator, then a block holding the booking status, any product highlights and a contact
 * section. BookingStatusSection picks one of three looks from flags in StepFinalViewState: a
 * spinner while booking is in progress, a congratulation block once it has succeeded, or a
 * connectivity error with a retry button when neither holds and there is no connection. The
 * highlight buttons and the retry button call back into SubscriptionBookingActionListener. The
 * highlight buttons only appear after a successful booking. Apart from the scroll position, all
 * displayed state comes from the view state passed in.
 */
package fr.ixvator.features.subscriptionbooking.ui.screens.steps

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.buttons.ButtonFilled
import com.fenlelia.spark.components.icons.Icon
import com.fenlelia.spark.components.image.Illustration
import com.fenlelia.spark.components.progress.SpinnerIntent
import com.fenlelia.spark.components.progress.Spinner
import com.fenlelia.spark.components.text.Text
import fr.ixvator.features.subscriptionbooking.R
import fr.ixvator.features.subscriptionbooking.ui.SubscriptionBookingActionListener
import fr.ixvator.features.subscriptionbooking.ui.entities.ContactHelpViewState
import fr.ixvator.features.subscriptionbooking.ui.entities.steps.BasicProductHighlightViewState
import fr.ixvator.features.subscriptionbooking.ui.entities.steps.ConnectivityErrorViewState
import fr.ixvator.features.subscriptionbooking.ui.entities.steps.PowerAndPremiumProductsHighlightViewState
import fr.ixvator.features.subscriptionbooking.ui.entities.steps.StepFinalViewState
import fr.ixvator.features.subscriptionbooking.ui.screens.componenets.BookingStepIndicatorSection
import fr.ixvator.features.subscriptionbooking.ui.screens.componenets.ContactSection
import fr.ixvator.features.subscriptionbooking.ui.screens.componenets.TopAppBarDivider

@Composable
fun BookingStepFinalScreen(
    viewState: StepFinalViewState,
    actionListener: SubscriptionBookingActionListener,
    modifier: Modifier = Modifier
) {
    // The whole step scrolls as a single column, so long highlight lists and the contact section
    // stay reachable on small screens; rememberScrollState keeps the offset across recompositions.
    Column(
        modifier = modifier
            .verticalScroll(rememberScrollState())
    ) {
        TopAppBarDivider()

        BookingStepIndicatorSection(
            stepIndicatorViewState = viewState.stepIndicator,
            modifier = Modifier.fillMaxSize()
        )

        // Child sections paint their own background on top of this variant color, so the variant
        // only shows where a child leaves part of the area uncovered.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .background(SparkTheme.colors.backgroundVariant)
        ) {
            // The status section receives the whole view state rather than single flags because it
            // chooses between three layouts from several fields.
            BookingStatusSection(
                viewState = viewState,
                onRetryClick = actionListener.onLastBookingStatusLoadingRetry
            )
            // Each highlight is checked for null on its own, so neither, one or both can appear.
            // Both receive isProductBookingSucceeded, so their navigation buttons stay hidden
            // while booking is loading or after it fails.
            viewState.basicProductHighlight?.let {
                BasicProductBookingHighlight(
                    isActionAvailable = viewState.isProductBookingSucceeded,
                    viewState = it,
                    navigateToMyAds = actionListener.onNavigationToMyAds
                )
            }
            viewState.powerAndPremiumProductsHighlight?.let {
                PowerAndPremiumProductsBookingHighlight(
                    isActionAvailable = viewState.isProductBookingSucceeded,
                    viewState = it,
                    navigateToMyAds = actionListener.onNavigationToMyAds,
                )
            }
            // The contact section is shown whatever the booking status is.
            ContactSupportSection(
                viewState = viewState.contactHelp
            )
        }
    }
}

/**
 * animateContentSize smooths the height change when the status switches, for example from the
 * fixed 140 dp spinner box to the taller success content.
 */
@Composable
fun BookingStatusSection(
    viewState: StepFinalViewState,
    onRetryClick: () -> Unit,
    modifier: Modifier = Modifier
) = Column(
    modifier = modifier
        .background(SparkTheme.colors.background)
        .animateContentSize()
) {
    // Branch order matters: the in-progress flag is checked first, so if both it and the success
    // flag are true, only the spinner shows.
    when {
        viewState.isProductBookingInProgress -> {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(140.dp)
            ) {
                Spinner(
                    modifier = Modifier.align(Alignment.Center),
                    intent = SpinnerIntent.Main
                )
            }
        }
        // On success, a title, a centered congratulation illustration and a message are stacked,
        // with string ids taken from the view state.
        viewState.isProductBookingSucceeded -> {
            Text(
                text = stringResource(viewState.bookingStatusSectionTitle),
                color = SparkTheme.colors.onBackground,
                style = SparkTheme.typography.headline1,
                modifier = Modifier
                    .padding(start = 16.dp, end = 16.dp)
            )
            Illustration(
                painter = painterResource(id = R.drawable.subscription_booking_step_final_congrats),
                contentDescription = null,
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(horizontal = 16.dp, vertical = 36.dp),
            )
            Text(
                text = stringResource(viewState.congratsSectionTitle),
                color = SparkTheme.colors.onSurface,
                style = SparkTheme.typography.body2,
                modifier = Modifier
                    .background(SparkTheme.colors.background)
                    .padding(16.dp)
            )
        }
        else -> {
            // With in-progress false, succeeded false and isConnectionAvailable true, nothing is
            // drawn here and the column is empty; the error block only appears when the connection
            // flag is false.
            if (!viewState.isConnectionAvailable) {
                ConnectivityErrorSection(
                    viewState = viewState.connectivityError,
                    onClick = onRetryClick
                )
            }
        }
    }
}

/**
 * Shows a heading, then a row pairing a fixed illustration with a description, all from
 * BasicProductHighlightViewState string ids, with an optional button.
 */
@Composable
fun BasicProductBookingHighlight(
    isActionAvailable: Boolean,
    viewState: BasicProductHighlightViewState,
    navigateToMyAds: () -> Unit,
    modifier: Modifier = Modifier
) = Column(
    modifier = modifier
        .background(SparkTheme.colors.background)
) {
    Column(modifier = Modifier.padding(16.dp)) {
        Text(
            text = stringResource(id = viewState.topUpActionTitle),
            color = SparkTheme.colors.onSurface,
            style = SparkTheme.typography.headline2
        )
        Row(
            modifier = Modifier.padding(top = 16.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            Illustration(
                painter = painterResource(id = R.drawable.subscription_booking_step_final_top),
                contentDescription = null,
            )
            Text(
                text = stringResource(id = viewState.topUpActionDescription),
                color = SparkTheme.colors.onSurface,
                style = SparkTheme.typography.body2,
                modifier = Modifier.padding(start = 16.dp)
            )
        }
        // The button that navigates to the user's ads only appears when the caller passes true,
        // which the screen ties to a successful booking.
        if (isActionAvailable) {
            ButtonFilled(
                onClick = navigateToMyAds,
                text = stringResource(id = viewState.topUpActionButtonTitle),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 16.dp),
            )
        }
    }
}

/**
 * Shows a title, a description and a list of benefits with icons from
 * PowerAndPremiumProductsHighlightViewState, with an optional button that navigates to the user's
 * ads.
 */
@Composable
fun PowerAndPremiumProductsBookingHighlight(
    isActionAvailable: Boolean,
    viewState: PowerAndPremiumProductsHighlightViewState,
    navigateToMyAds: () -> Unit,
    modifier: Modifier = Modifier
) = Column(
    modifier = modifier
        .background(SparkTheme.colors.background)
) {
    Column(
        modifier = Modifier.padding(16.dp)
    ) {
        Text(
            text = stringResource(id = viewState.companyPageTitle),
            color = SparkTheme.colors.onSurface,
            style = SparkTheme.typography.headline2
        )
        Text(
            text = stringResource(id = viewState.companyPageDescription),
            modifier = Modifier.padding(top = 16.dp),
            color = SparkTheme.colors.onSurface,
            style = SparkTheme.typography.body2
        )
        // One row is drawn per benefit, each pairing an accent-tinted icon with a description. An
        // empty list draws no rows, but the title and description still show.
        viewState.companyPageBenefits.forEach {
            Row(
                modifier = Modifier.padding(top = 16.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                Icon(
                    painter = painterResource(id = it.icon),
                    contentDescription = null,
                    tint = SparkTheme.colors.accent,
                )
                Text(
                    text = stringResource(id = it.description),
                    color = SparkTheme.colors.onSurface,
                    style = SparkTheme.typography.body2,
                    modifier = Modifier.padding(start = 16.dp)
                )
            }
        }
        // As in the basic highlight, the button depends on isActionAvailable, so it is hidden
        // unless the booking succeeded.
        if (isActionAvailable) {
            ButtonFilled(
                onClick = navigateToMyAds,
                text = stringResource(id = viewState.companyPageActionButtonTitle),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 16.dp),
            )
        }
    }
}

/**
 * The caller's modifier goes on the outer background column, while the 16 dp padding goes on
 * ContactSection, so the background reaches the edges around the padded content.
 */
@Composable
fun ContactSupportSection(
    viewState: ContactHelpViewState,
    modifier: Modifier = Modifier
) =
    Column(
        modifier = modifier.background(SparkTheme.colors.background)
    ) { ContactSection(viewState, modifier = Modifier.padding(16.dp)) }

/**
 * Shows a header, an illustration, a message and a retry button, all from
 * ConnectivityErrorViewState resource ids. On the final screen, onClick is the listener's
 * onLastBookingStatusLoadingRetry.
 */
@Composable
fun ConnectivityErrorSection(
    viewState: ConnectivityErrorViewState,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) = Column(
    modifier = modifier
        .background(SparkTheme.colors.background),
    horizontalAlignment = Alignment.CenterHorizontally
) {
    Text(
        text = stringResource(id = viewState.header),
        color = SparkTheme.colors.onSurface,
        style = SparkTheme.typography.headline1,
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
    )
    Illustration(
        painter = painterResource(id = viewState.illustrationDrawable),
        contentDescription = null,
    )
    Text(
        text = stringResource(id = viewState.message),
        color = SparkTheme.colors.onSurface,
        style = SparkTheme.typography.body2,
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 16.dp, end = 16.dp, bottom = 16.dp)
    )
    // The button's bottom padding matches the message's, so the section ends with the same 16 dp
    // gap below the button.
    ButtonFilled(
        onClick = onClick,
        text = stringResource(id = viewState.retryButtonTitle),
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 16.dp, end = 16.dp, bottom = 16.dp)
    )
}

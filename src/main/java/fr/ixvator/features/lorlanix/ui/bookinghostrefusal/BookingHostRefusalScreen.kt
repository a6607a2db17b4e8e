/*
 * Renders the host booking-refusal flow as one Compose screen whose every part is driven by a
 * single BookingHostRefusalUI value. The screen wraps a Scaffold: the top bar holds a close
 * button, the bottom bar shows up to two action buttons for modal states that carry button text,
 * and the body cross-fades between loading, error, home and modal content. Modal bodies are chosen
 * from the state's customContainerState and delegated to reason-specific composables. Every user
 * action leaves through a callback, so the caller owns all changes to the state and feeds the new
 * value back in.
 */
package fr.ixvator.features.lorlanix.ui.bookinghostrefusal

import android.content.res.Configuration
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.Crossfade
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.appbar.TopAppBar
import com.fenlelia.spark.components.buttons.ButtonFilled
import com.fenlelia.spark.components.buttons.ButtonIntent
import com.fenlelia.spark.components.buttons.ButtonOutlined
import com.fenlelia.spark.components.icons.Icon
import com.fenlelia.spark.components.icons.IconButton
import com.fenlelia.spark.components.image.Illustration
import com.fenlelia.spark.components.scaffold.Scaffold
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.icons.Close
import com.fenlelia.spark.icons.SparkIcons

import fr.ixvator.features.lorlanix.R
import fr.ixvator.features.lorlanix.models.BookingHostRefusalUI
import fr.ixvator.features.lorlanix.models.BookingHostRefusalUI.CustomContainerState.None
import fr.ixvator.features.lorlanix.models.BookingHostRefusalUI.CustomContainerState.Reason1DisablePeriodSuccess
import fr.ixvator.features.lorlanix.models.BookingHostRefusalUI.CustomContainerState.Reason1RefuseSuccess
import fr.ixvator.features.lorlanix.models.BookingHostRefusalUI.CustomContainerState.Reason2RefuseSuccess
import fr.ixvator.features.lorlanix.models.BookingHostRefusalUI.CustomContainerState.Reason3Confirmation
import fr.ixvator.features.lorlanix.models.BookingHostRefusalUI.CustomContainerState.Reason3RefuseSuccess
import fr.ixvator.features.lorlanix.models.BookingHostRefusalUI.CustomContainerState.Reason4RefuseSuccess
import fr.ixvator.features.lorlanix.models.BookingHostRefusalUI.CustomContainerState.Reason5Confirmation
import fr.ixvator.features.lorlanix.models.BookingHostRefusalUI.CustomContainerState.Reason5RefuseSuccess
import fr.ixvator.libraries.compose.common.GenericError
import fr.ixvator.libraries.compose.common.SpaceSize
import fr.ixvator.libraries.compose.common.loaders.LoadingContent
import fr.ixvator.libraries.compose.res.toStringOrEmpty

/**
 * Used as the label of both the bottom bar's AnimatedContent and the body's Crossfade. In Compose
 * a label only names an animation for tooling such as the animation inspector, so changing it does
 * not alter runtime behaviour.
 */
const val TRANSITION_ANIMATION_LABEL = "BookingHostRefusalScreenTransitionAnimation"

/**
 * Each callback is handed down unchanged. The caller's modifier is applied only to the body, where
 * it is combined with the Scaffold's top and bottom insets, and not to the Scaffold itself.
 */
@Composable
fun BookingHostRefusalScreen(
    bookingHostRefusalState: BookingHostRefusalUI,
    onDismissButtonClick: () -> Unit,
    onRefusalReasonClick: (RefusalReasonUI) -> Unit,
    onAcceptanceRateLearnMoreButtonClick: () -> Unit,
    onContactButtonClick: () -> Unit,
    onPrimaryButtonClick: () -> Unit,
    onSecondaryButtonClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Both bars and the body read the same state value, so one state change updates all three in
    // the same composition.
    Scaffold(
        topBar = {
            TopBar(
                onDismissButtonClick = onDismissButtonClick
            )
        },
        bottomBar = {
            BottomBar(
                bookingHostRefusalState = bookingHostRefusalState,
                onPrimaryButtonClick = onPrimaryButtonClick,
                onSecondaryButtonClick = onSecondaryButtonClick
            )
        }
    ) { innerPaddings ->
        Content(
            bookingHostRefusalState = bookingHostRefusalState,
            onRefusalReasonClick = onRefusalReasonClick,
            onAcceptanceRateLearnMoreButtonClick = onAcceptanceRateLearnMoreButtonClick,
            onContactButtonClick = onContactButtonClick,
            modifier = modifier.topAndBottomPadding(innerPaddings)
        )
    }
}

/**
 * Shows an empty title and a close icon. The icon's contentDescription is null, so accessibility
 * services get no label from it.
 */
@Composable
fun TopBar(
    modifier: Modifier = Modifier,
    onDismissButtonClick: () -> Unit
) {
    TopAppBar(
        title = {},
        modifier = modifier,
        navigationIcon = {
            IconButton(
                onClick = onDismissButtonClick,
                content = { Icon(sparkIcon = SparkIcons.Close, contentDescription = null) }
            )
        }
    )
}

/**
 * AnimatedContent starts a new transition whenever the target state value changes. For loading,
 * error and home states, and for modal states with no button text, the content lambda emits
 * nothing, so the bar has no content.
 */
@Composable
fun BottomBar(
    bookingHostRefusalState: BookingHostRefusalUI,
    onPrimaryButtonClick: () -> Unit,
    onSecondaryButtonClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    AnimatedContent(
        targetState = bookingHostRefusalState,
        label = TRANSITION_ANIMATION_LABEL
    ) { state ->
        if (state is BookingHostRefusalUI.ModalState && state.hasBottomBarContent()) {
            // Orientation is read inside the animated content, so a rotation recomposes the bar.
            // Only ORIENTATION_LANDSCAPE picks the row layout; portrait and any other reported
            // value fall through to the column layout.
            val isLandscapeMode =
                LocalConfiguration.current.orientation == Configuration.ORIENTATION_LANDSCAPE
            if (isLandscapeMode) {
                LandscapeBottomBar(
                    state = state,
                    onPrimaryButtonClick = onPrimaryButtonClick,
                    onSecondaryButtonClick = onSecondaryButtonClick,
                    modifier = modifier
                )
            } else {
                PortraitBottomBar(
                    state = state,
                    onPrimaryButtonClick = onPrimaryButtonClick,
                    onSecondaryButtonClick = onSecondaryButtonClick,
                    modifier = modifier
                )
            }
        }
    }
}

/**
 * Lays the buttons side by side. Each present button has weight 1F, so two buttons split the width
 * equally. A single button takes the whole width, because it is the only weighted child.
 */
@Composable
fun LandscapeBottomBar(
    state: BookingHostRefusalUI.ModalState,
    onPrimaryButtonClick: () -> Unit,
    onSecondaryButtonClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(all = SpaceSize.large),
        horizontalArrangement = Arrangement.spacedBy(space = SpaceSize.large),
        verticalAlignment = Alignment.Top
    ) {
        // Each button is emitted only when its text is non-null. Declaration order puts the
        // outlined secondary button on the left and the filled primary button on the right.
        state.secondaryButtonText?.let {
            ButtonOutlined(
                onClick = onSecondaryButtonClick,
                text = it.toStringOrEmpty(),
                modifier = Modifier.weight(1F),
                intent = ButtonIntent.Support
            )
        }
        state.mainButtonText?.let {
            ButtonFilled(
                onClick = onPrimaryButtonClick,
                text = it.toStringOrEmpty(),
                modifier = Modifier.weight(1F),
                intent = ButtonIntent.Main
            )
        }
    }
}

/**
 * Stacks the buttons at full width, with the secondary button above the primary one and a medium
 * gap between them. The gap appears only when both buttons are present, because spacedBy only
 * spaces adjacent children.
 */
@Composable
fun PortraitBottomBar(
    state: BookingHostRefusalUI.ModalState,
    onPrimaryButtonClick: () -> Unit,
    onSecondaryButtonClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(all = SpaceSize.large),
        verticalArrangement = Arrangement.spacedBy(space = SpaceSize.medium),
        horizontalAlignment = Alignment.Start
    ) {
        state.secondaryButtonText?.let {
            ButtonOutlined(
                onClick = onSecondaryButtonClick,
                text = it.toStringOrEmpty(),
                modifier = Modifier.fillMaxWidth(),
                intent = ButtonIntent.Support
            )
        }
        state.mainButtonText?.let {
            ButtonFilled(
                onClick = onPrimaryButtonClick,
                text = it.toStringOrEmpty(),
                modifier = Modifier.fillMaxWidth(),
                intent = ButtonIntent.Main
            )
        }
    }
}

/**
 * Crossfades the whole body between the four state shapes. The modifier arriving here already
 * carries the Scaffold's vertical insets, and each branch passes it on, so every variant sits
 * between the bars.
 */
@Composable
fun Content(
    bookingHostRefusalState: BookingHostRefusalUI,
    onRefusalReasonClick: (RefusalReasonUI) -> Unit,
    onAcceptanceRateLearnMoreButtonClick: () -> Unit,
    onContactButtonClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    Crossfade(
        targetState = bookingHostRefusalState,
        label = TRANSITION_ANIMATION_LABEL
    ) { state ->
        when (state) {
            is BookingHostRefusalUI.Loading -> {
                // The progress flag is fixed to true, because this branch is reached only while
                // the state is Loading.
                LoadingContent(
                    isInProgress = true,
                    modifier = modifier.fillMaxSize()
                )
            }
            is BookingHostRefusalUI.Error -> {
                GenericError(
                    modifier = modifier,
                    message = state.errorMessage.toStringOrEmpty()
                )
            }
            is BookingHostRefusalUI.Home -> {
                HomeContent(
                    modifier = modifier,
                    onRefusalReasonClick = onRefusalReasonClick
                )
            }
            is BookingHostRefusalUI.ModalState -> {
                ModalContent(
                    state = state,
                    onAcceptanceRateLearnMoreButtonClick = onAcceptanceRateLearnMoreButtonClick,
                    onContactButtonClick = onContactButtonClick,
                    modifier = modifier
                )
            }
        }
    }
}

/**
 * Shows a title and subtitle from string resources, then the reason list from
 * BookingHostRefusalHomeContent. A reason the host picks goes straight to onRefusalReasonClick.
 */
@Composable
fun HomeContent(
    modifier: Modifier = Modifier,
    onRefusalReasonClick: (RefusalReasonUI) -> Unit
) {
    // Vertical padding is zero because top and bottom spacing comes from the Scaffold insets in
    // the incoming modifier. Padding is applied before verticalScroll, so the horizontal margin
    // stays fixed while the content scrolls inside it.
    Column(
        modifier = modifier
            .fillMaxSize()
            .padding(
                horizontal = SpaceSize.large,
                vertical = 0.dp
            )
            .verticalScroll(state = rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        VerticalSpacer(height = SpaceSize.xxlarge)
        Text(
            text = stringResource(id = R.string.lorlanix_bookingrefusal_home_title),
            style = SparkTheme.typography.headline1
        )
        VerticalSpacer(height = SpaceSize.medium)
        Text(
            text = stringResource(id = R.string.lorlanix_bookingrefusal_home_subtitle),
            color = SparkTheme.colors.neutral
        )
        VerticalSpacer(height = SpaceSize.xlarge)
        BookingHostRefusalHomeContent(onRefusalReasonClick = onRefusalReasonClick)
    }
}

/**
 * Scrollable column with the header (illustration, title and description) above a body picked by
 * customContainerState. It uses the same padding and scroll order as HomeContent.
 */
@Composable
fun ModalContent(
    state: BookingHostRefusalUI.ModalState,
    onAcceptanceRateLearnMoreButtonClick: () -> Unit,
    onContactButtonClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier
            .fillMaxSize()
            .padding(
                horizontal = SpaceSize.large,
                vertical = 0.dp
            )
            .verticalScroll(state = rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        ModalContentHeader(state = state)
        VerticalSpacer(height = SpaceSize.xlarge)
        ModalContentBody(
            state = state,
            onAcceptanceRateLearnMoreButtonClick = onAcceptanceRateLearnMoreButtonClick,
            onContactButtonClick = onContactButtonClick
        )
    }
}

/**
 * The illustration, title and description are each optional. The xxlarge spacer after the
 * illustration slot is always emitted, so a modal without an image still gets that top gap.
 */
@Composable
fun ModalContentHeader(
    state: BookingHostRefusalUI.ModalState,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The image is fixed at 176.dp high and centred. FillHeight scales it to that height while
        // keeping its aspect ratio, so its width follows from the drawable.
        state.imageViewDrawableRes?.let { drawable ->
            Illustration(
                painter = painterResource(id = drawable),
                contentDescription = null,
                modifier = Modifier
                    .height(176.dp)
                    .align(alignment = Alignment.CenterHorizontally),
                contentScale = ContentScale.FillHeight
            )
        }
        VerticalSpacer(height = SpaceSize.xxlarge)
        Column(
            verticalArrangement = Arrangement.spacedBy(space = SpaceSize.medium),
            horizontalAlignment = Alignment.Start
        ) {
            // The medium spacing applies only between present children. With only a title or only
            // a description there is no gap.
            state.title?.let { title ->
                Text(
                    text = title.toStringOrEmpty(),
                    style = SparkTheme.typography.headline1
                )
            }
            state.description?.let { description ->
                Text(text = description.toStringOrEmpty())
            }
        }
    }
}

/**
 * Maps customContainerState to the content shown under the header. All refuse-success variants
 * share BookingHostRefusalSuccessContent with state.obvaTorUI and the learn-more callback, and
 * differ only in the description slot they pass in.
 */
@Composable
fun ModalContentBody(
    state: BookingHostRefusalUI.ModalState,
    onAcceptanceRateLearnMoreButtonClick: () -> Unit,
    onContactButtonClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    when (state.customContainerState) {
        // The modal then shows only its header and, through BottomBar, any buttons.
        None -> {
            // Nothing to do
        }
        // Reason 1's disable-period success gets its own composable and receives none of the
        // callbacks.
        Reason1DisablePeriodSuccess -> {
            BookingHostRefusalReason1PostActionSuccessContent(
                modifier = Modifier.fillMaxWidth()
            )
        }
        // The description is a single string resource.
        Reason1RefuseSuccess -> {
            BookingHostRefusalSuccessContent(
                obvaTorUI = state.obvaTorUI,
                description = {
                    Text(
                        text = stringResource(
                            id = R.string.lorlanix_bookingrefusal_post_action_reason_1_success_content
                        )
                    )
                },
                onAcceptanceRateLearnMoreButtonClick = onAcceptanceRateLearnMoreButtonClick,
                modifier = modifier.fillMaxWidth()
            )
        }
        // These three reasons share one layout and the same four strings. Adding a reason that
        // needs different wording means giving it its own branch.
        Reason2RefuseSuccess,
        Reason3RefuseSuccess,
        Reason4RefuseSuccess -> {
            BookingHostRefusalSuccessContent(
                obvaTorUI = state.obvaTorUI,
                description = {
                    BookingHostRefusalSuccessContentReason2To4(
                        title = stringResource(
                            id = R.string.bookinghostmanagement_bookingrefusal_post_action_reason_2_3_4_success_content_title
                        ),
                        firstLine = stringResource(
                            id = R.string.bookinghostmanagement_bookingrefusal_post_action_reason_2_3_4_success_content_first_line
                        ),
                        firstLineLink = stringResource(
                            id = R.string.bookinghostmanagement_bookingrefusal_post_action_reason_2_3_4_success_content_first_line_link
                        ),
                        secondLine = stringResource(
                            id = R.string.bookinghostmanagement_bookingrefusal_post_action_reason_2_3_4_success_content_second_line
                        )
                    )
                },
                onAcceptanceRateLearnMoreButtonClick = onAcceptanceRateLearnMoreButtonClick,
                modifier = modifier.fillMaxWidth()
            )
        }
        // Like the branch above, but with reason-5 strings and no link line.
        Reason5RefuseSuccess -> {
            BookingHostRefusalSuccessContent(
                obvaTorUI = state.obvaTorUI,
                description = {
                    BookingHostRefusalSuccessContentReason5(
                        title = stringResource(
                            id = R.string.lorlanix_bookingrefusal_post_action_reason_5_success_content_title
                        ),
                        firstLine = stringResource(
                            id = R.string.lorlanix_bookingrefusal_post_action_reason_5_success_content_first_line
                        ),
                        secondLine = stringResource(
                            id = R.string.lorlanix_bookingrefusal_post_action_reason_5_success_content_second_line
                        )
                    )
                },
                onAcceptanceRateLearnMoreButtonClick = onAcceptanceRateLearnMoreButtonClick,
                modifier = modifier.fillMaxWidth()
            )
        }
        // This is the only branch wired to onContactButtonClick, so the contact action can only
        // fire while this confirmation is shown.
        Reason3Confirmation -> {
            BookingHostRefusalReason3ConfirmationContent(
                modifier = modifier.fillMaxWidth(),
                onContactButtonClick = onContactButtonClick
            )
        }
        // The reason-5 confirmation gets only a width modifier and no callbacks.
        Reason5Confirmation -> {
            BookingHostRefusalReason5ConfirmationContent(modifier = modifier.fillMaxWidth())
        }
    }
}

/**
 * Keeps only the top and bottom insets from PaddingValues and drops start and end. For example,
 * insets of top 56.dp, bottom 80.dp and start 16.dp give padding of 56.dp on top and 80.dp at the
 * bottom, with no side padding. The content columns supply their own horizontal margin instead.
 */
fun Modifier.topAndBottomPadding(paddingValues: PaddingValues): Modifier {
    return this.padding(
        top = paddingValues.calculateTopPadding(),
        bottom = paddingValues.calculateBottomPadding()
    )
}

/**
 * True when at least one button text is non-null. For example, a null main text with a secondary
 * text gives true, and the bar shows just the outlined button. When both are null, BottomBar skips
 * the layout, so no padded empty row is drawn.
 */
fun BookingHostRefusalUI.ModalState.hasBottomBarContent(): Boolean {
    return this.mainButtonText != null || this.secondaryButtonText != null
}

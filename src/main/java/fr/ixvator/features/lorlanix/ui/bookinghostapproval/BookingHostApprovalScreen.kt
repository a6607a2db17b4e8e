/*
 * Renders the host's booking-approval screen from a view model State that is passed in, and
 * forwards every user action to the caller through callbacks. A scaffold holds a close button in
 * the top bar, a bottom action button and a body. The bottom button is animated in only for the
 * Loaded state. The body crossfades between loading, error and success content. Both animations
 * follow the same state object, so the bar and the body change together. The success content
 * stacks an illustration, a greeting, a total-amount tag, a deposit description and an optional
 * block in a column that scrolls vertically.
 */
package fr.ixvator.features.lorlanix.ui.bookinghostapproval

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.Crossfade
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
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
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.appbar.TopAppBar
import com.fenlelia.spark.components.buttons.ButtonFilled
import com.fenlelia.spark.components.icons.Icon
import com.fenlelia.spark.components.icons.IconButton
import com.fenlelia.spark.components.image.Illustration
import com.fenlelia.spark.components.scaffold.Scaffold
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.components.tags.TagIntent
import com.fenlelia.spark.components.tags.TagTinted
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.icons.Close
import com.fenlelia.spark.icons.SparkIcons
import fr.ixvator.features.lorlanix.R
import fr.ixvator.features.lorlanix.models.ObvaTorUI
import fr.ixvator.features.lorlanix.models.BookingApprovedUI
import fr.ixvator.features.lorlanix.ui.obvator.ObvaTorBlock
import fr.ixvator.libraries.compose.common.GenericErrorDefault
import fr.ixvator.libraries.compose.common.SpaceSize
import fr.ixvator.libraries.compose.common.loaders.LoadingContent

/**
 * One label names both the bottom-bar and body transitions, so Compose animation tooling shows
 * them under the same name.
 */
internal const val TRANSITION_ANIMATION_LABEL = "BookingHostApprovalScreenTransitionAnimation"

@Composable
fun BookingHostApprovalScreen(
    bookingHostApprovalState: BookingHostApprovalViewModel.State,
    onDismissButtonClick: () -> Unit,
    onRetryButtonClick: () -> Unit,
    onAcceptanceRateLearnMoreButtonClick: () -> Unit,
    onContactTravellerButtonClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    Scaffold(
        topBar = {
            TopBar(onDismissButtonClick = onDismissButtonClick)
        },
        bottomBar = {
            AnimatedContent(
                targetState = bookingHostApprovalState,
                label = TRANSITION_ANIMATION_LABEL
            ) { state ->
                if (state is BookingHostApprovalViewModel.State.Loaded) {
                    BottomBar(onContactTravellerButtonClick = onContactTravellerButtonClick)
                }
            }
        },
        content = { innerPaddings ->
            Crossfade(
                targetState = bookingHostApprovalState,
                label = TRANSITION_ANIMATION_LABEL
            ) { state ->
                when (state) {
                    is BookingHostApprovalViewModel.State.Loading -> {
                        // The loader is hard-coded as loading because this branch runs only for
                        // the Loading state.
                        LoadingContent(
                            isLoading = true,
                            modifier = modifier
                                .fillMaxSize()
                                .topAndBottomPadding(innerPaddings)
                        )
                    }
                    is BookingHostApprovalViewModel.State.Error -> {
                        // The caller's modifier is applied in the loading and error branches, but
                        // the Loaded branch builds a fresh Modifier, so the caller's modifier
                        // never reaches the success content.
                        GenericErrorDefault(
                            modifier = modifier.topAndBottomPadding(innerPaddings),
                            onRetryButtonClick = onRetryButtonClick
                        )
                    }
                    is BookingHostApprovalViewModel.State.Loaded -> SuccessContent(
                        state.data,
                        Modifier.topAndBottomPadding(innerPaddings),
                        onAcceptanceRateLearnMoreButtonClick
                    )
                    else -> Unit
                }
            }
        }
    )
}

/**
 * Applies only the scaffold's vertical insets and drops start and end. For example,
 * PaddingValues(top = 64.dp, bottom = 72.dp, start = 16.dp) pads 64 dp on top, 72 dp at the bottom
 * and nothing at the sides, which leaves horizontal spacing to each content.
 */
private fun Modifier.topAndBottomPadding(paddingValues: PaddingValues) =
    padding(
        top = paddingValues.calculateTopPadding(),
        bottom = paddingValues.calculateBottomPadding()
    )

/**
 * The title is empty, so the bar shows only the dismiss icon button.
 */
@Composable
private fun TopBar(
    modifier: Modifier = Modifier,
    onDismissButtonClick: () -> Unit
) {
    TopAppBar(
        title = {},
        modifier = modifier,
        navigationIcon = {
            IconButton(
                onClick = onDismissButtonClick,
            ) {
                // The null contentDescription gives this icon no accessibility label of its own.
                Icon(
                    sparkIcon = SparkIcons.Close,
                    contentDescription = null
                )
            }
        }
    )
}

@Composable
private fun BottomBar(
    modifier: Modifier = Modifier,
    onContactTravellerButtonClick: () -> Unit
) {
    // Fills the width with large padding on every side, so the button sits inset within the bottom
    // bar slot.
    ButtonFilled(
        text = stringResource(id = R.string.lorlanix_bookingapproval_success_cta_main_title),
        onClick = onContactTravellerButtonClick,
        modifier = modifier
            .fillMaxWidth()
            .padding(SpaceSize.large)
    )
}

@Composable
private fun SuccessContent(
    ui: BookingApprovedUI,
    modifier: Modifier = Modifier,
    onAcceptanceRateLearnMoreButtonClick: () -> Unit
) {
    // Padding is applied before verticalScroll, so the horizontal margin stays fixed while the
    // content inside it scrolls.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier
            .fillMaxSize()
            .padding(horizontal = SpaceSize.large)
            .verticalScroll(rememberScrollState())
    ) {
        // The fixed 176 dp height combined with FillHeight scales the drawable to that height and
        // keeps its aspect ratio.
        Illustration(
            painter = painterResource(id = R.drawable.lorlanix_ic_booking_approval_success),
            contentDescription = null,
            modifier = Modifier
                .height(176.dp)
                .align(Alignment.CenterHorizontally),
            contentScale = ContentScale.FillHeight
        )
        VerticalSpacer(SpaceSize.xxlarge)
        // The traveller's first name is the single format argument of the title string.
        Text(
            text = stringResource(
                id = R.string.lorlanix_bookingapproval_success_title,
                ui.tripperFirstName
            ),
            style = SparkTheme.typography.headline1,
            textAlign = TextAlign.Center,
            modifier = Modifier.align(
                Alignment.CenterHorizontally
            )
        )
        VerticalSpacer(SpaceSize.xlarge)
        // The tag shows the amount object's toString output, so its formatting depends entirely on
        // that type.
        TagTinted(
            ui.totalAmount.toString(),
            modifier = Modifier.align(Alignment.CenterHorizontally),
            intent = TagIntent.Success
        )
        VerticalSpacer(SpaceSize.xlarge)
        // These format arguments are positional: deposit amount, deposit percent, then first name.
        // They must stay in the order the string resource's placeholders expect.
        Text(
            text = stringResource(
                id = R.string.lorlanix_bookingapproval_success_description_including_ewallet,
                ui.depositAmount.toString(),
                ui.depositPercent,
                ui.tripperFirstName
            ),
            textAlign = TextAlign.Center,
            modifier = Modifier.align(Alignment.CenterHorizontally)
        )
        // The spacer sits inside the check, so no extra gap appears when the block is not
        // applicable.
        if (ui.obvaTorUI is ObvaTorUI.Applicable) {
            VerticalSpacer(SpaceSize.xlarge)
            // The block's learn-more action is wired to the screen-level acceptance-rate callback.
            ObvaTorBlock(
                obvaTorUI = ui.obvaTorUI,
                modifier = Modifier.fillMaxWidth(),
                onLearnMoreButtonClick = onAcceptanceRateLearnMoreButtonClick,
            )
        }
    }
}

/*
 * Builds the payment confirmation screen for a split payment order with Jetpack Compose. The order
 * flows down through the screen into the authorization card and the pricing card, and user actions
 * flow back up only as PaymentEvent values through onEvent. PaymentConfirmationMotors sets up the
 * scaffold: a top bar with a back arrow, and bottom buttons. ReservationSuccessContent fills the
 * body in a fixed top-to-bottom order: animation, title, authorization card, caption, next-steps
 * box, info block and pricing card. The only state kept here is the Lottie animation state held by
 * ReservationSuccessContent.
 */
package fr.ixvator.features.paymentconfirmation.ui.verticals.motors

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.navigation.UpNavigationIcon
import com.fenlelia.spark.components.appbar.TopAppBar
import com.fenlelia.spark.components.buttons.ButtonFilled
import com.fenlelia.spark.components.buttons.ButtonIntent
import com.fenlelia.spark.components.buttons.ButtonOutlined
import com.fenlelia.spark.components.scaffold.Scaffold
import com.fenlelia.spark.components.surface.Surface
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.icons.SparkIcons
import com.fenlelia.spark.icons.ideaOutline
import com.fenlelia.spark.tokens.dim1
import com.fenlelia.spark.tokens.highlight
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import fr.ixvator.features.paymentconfirmation.R
import fr.ixvator.features.paymentconfirmation.ui.verticals.common.pricedetails.PricingDetailsSection
import fr.ixvator.features.paymentconfirmation.ui.verticals.common.transactionsummary.SummaryTransaction
import fr.ixvator.libraries.paymentcore.event.PaymentEvent
import fr.ixvator.libraries.paymentcore.model.SplitPaymentOrder
import fr.ixvator.libraries.vehicledesign.ui.layout.VehicleInfoLayout
import fr.ixvator.libraries.vehicledesign.ui.layout.VehicleInfoTint
import fr.ixvator.libraries.vehicledesign.ui.layout.VehicleScaffoldButtons
import fr.ixvator.libraries.vehicledesign.ui.layout.VehicleScaffoldColumn

/**
 * Screen entry point. The caller's modifier gets fillMaxWidth appended, so any width the caller
 * set is applied before it. The back arrow sends ConfirmationBackClicked. Both bottom buttons send
 * PaymentEvent.Exit, so a handler receives the same event whichever of the two is tapped.
 */
@Composable
fun PaymentConfirmationMotors(
    order: SplitPaymentOrder,
    onEvent: (PaymentEvent) -> Unit,
    modifier: Modifier = Modifier
) {
    // The Scaffold hands its content lambda the padding taken up by the top and bottom bars, and
    // that padding is passed down as innerPadding.
    Scaffold(
        modifier = modifier.fillMaxWidth(),
        topBar = {
            TopAppBar(
                title = {},
                navigationIcon = {
                    UpNavigationIcon(
                        onClick = { onEvent(PaymentEvent.ConfirmationBackClicked) }
                    )
                },
                actions = {}
            )
        },
        bottomBar = {
            VehicleScaffoldButtons(
                buttonsPrimary = {
                    ButtonFilled(
                        onClick = { onEvent(PaymentEvent.Exit) },
                        text = stringResource(R.string.payment_confirmation_motors_close_cta),
                        intent = ButtonIntent.Main
                    )
                },
                buttonsSecondary = {
                    ButtonOutlined(
                        onClick = { onEvent(PaymentEvent.Exit) },
                        text = stringResource(R.string.payment_confirmation_motors_messaging_cta),
                        intent = ButtonIntent.Support
                    )
                }
            )
        }
    ) { innerPadding ->
        ReservationSuccessContent(
            innerPadding = innerPadding,
            order = order
        )
    }
}

/**
 * Lays out the scrolling body. It uses order only to pass it to AuthorizationSection and
 * PricingSection; every other text comes from string resources.
 */
@Composable
fun ReservationSuccessContent(
    innerPadding: PaddingValues,
    order: SplitPaymentOrder
) {
    // Loads the raw Lottie file asynchronously. Through the by delegate the composition is null
    // until loading finishes, and this function then recomposes with the loaded value.
    val illusComposition by rememberLottieComposition(
        spec = LottieCompositionSpec.RawRes(R.raw.payment_confirmation_header_animation_payment)
    )

    // Uses the library defaults, so the animation plays once from progress 0f to 1f. It starts
    // only after the composition above is non-null; until then progress stays at 0f.
    val illusProgress by animateLottieCompositionAsState(
        composition = illusComposition
    )

    // Children stack in the order listed. The animation's progress is passed as a lambda, so the
    // delegated state is read when LottieAnimation calls it rather than during this composition,
    // which keeps this function from recomposing on every animation frame.
    VehicleScaffoldColumn(
        paddingValues = innerPadding,
        content = {
            LottieAnimation(
                composition = illusComposition,
                progress = { illusProgress },
                modifier = Modifier
                    .fillMaxWidth()
                    .height(132.dp)
            )
            Text(
                text = stringResource(R.string.payment_confirmation_motors_title),
                style = SparkTheme.typography.headline2
            )
            AuthorizationSection(order = order)
            Text(
                text = stringResource(R.string.payment_confirmation_motors_additional_info),
                color = SparkTheme.colors.onBackground.dim1,
                style = SparkTheme.typography.caption
            )
            NextStepsSection()
            VehicleInfoLayout(
                icon = SparkIcons.ideaOutline,
                description = stringResource(R.string.payment_confirmation_motors_info_description),
                tint = VehicleInfoTint.Neutral,
                title = stringResource(R.string.payment_confirmation_motors_info_label)
            )

            PricingSection(order)
        }
    )
}

/**
 * Draws a full-width card in success colours. Its three texts are stacked 16dp apart inside 16dp
 * of padding and are left-aligned.
 */
@Composable
fun AuthorizationSection(order: SplitPaymentOrder) {
    Surface(
        modifier = Modifier.fillMaxWidth(),
        shape = SparkTheme.shapes.large,
        color = SparkTheme.colors.successContainer
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // order.price is passed as a format argument to the string resource, so the resource's
            // placeholder receives the price through standard Android string formatting. If the
            // resource had no placeholder, the price would simply not appear.
            Text(
                text = stringResource(
                    id = R.string.payment_confirmation_motors_authorization_title,
                    order.price
                ),
                color = SparkTheme.colors.onSuccessContainer,
                style = SparkTheme.typography.body1.highlight
            )
            Text(
                text = stringResource(R.string.payment_confirmation_motors_authorization_description),
                color = SparkTheme.colors.onSuccessContainer,
                style = SparkTheme.typography.body1
            )
            Text(
                text = stringResource(R.string.payment_confirmation_motors_authorization_info),
                color = SparkTheme.colors.onSuccessContainer,
                style = SparkTheme.typography.caption
            )
        }
    }
}

@Composable
fun NextStepsSection() {
    Surface(
        shape = SparkTheme.shapes.large,
        border = BorderStroke(width = 1.dp, color = SparkTheme.colors.outline),
        content = {}
    )
}

/**
 * Draws a bordered card holding the transaction summary, the price breakdown and three legal
 * lines. The breakdown's total is order.price taken as it stands; it is not summed from
 * order.items here, so the two values agree only if the order already keeps them consistent.
 */
@Composable
fun PricingSection(
    order: SplitPaymentOrder
) {
    Surface(
        shape = SparkTheme.shapes.large,
        border = BorderStroke(width = 1.dp, color = SparkTheme.colors.outline)
    ) {
        // The column itself has no padding. SummaryTransaction and PricingDetailsSection therefore
        // reach the card edges unless they pad themselves, while the legal texts below each add
        // their own 16dp horizontal inset.
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Transaction Info
            SummaryTransaction(order)
            // Pricing details
            PricingDetailsSection(
                items = order.items,
                totalPrice = order.price
            )
            // Legal Texts
            Text(
                text = stringResource(R.string.payment_confirmation_motors_legals_title),
                modifier = Modifier.padding(
                    start = 16.dp,
                    end = 16.dp,
                    top = 24.dp
                ),
                style = SparkTheme.typography.body2.highlight
            )
            // This middle line has only horizontal padding, so it sits directly between the title
            // above it and the address below it.
            Text(
                text = stringResource(R.string.payment_confirmation_motors_legals_ids),
                modifier = Modifier.padding(
                    horizontal = 16.dp
                ),
                style = SparkTheme.typography.body2
            )
            // The 24dp bottom padding here, together with the 24dp top padding on the legal title,
            // frames the three legal lines as one block: it is spaced from the price details above
            // and from the bottom edge of the card.
            Text(
                text = stringResource(R.string.payment_confirmation_motors_legals_address),
                modifier = Modifier.padding(
                    start = 16.dp,
                    end = 16.dp,
                    bottom = 24.dp
                ),
                color = SparkTheme.colors.onSurface.dim1,
                style = SparkTheme.typography.caption
            )
        }
    }
}

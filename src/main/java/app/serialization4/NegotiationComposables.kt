/*
 * Builds Compose pieces for the negotiation flow. One is a scrolling success screen with an
 * animation, a formatted amount and a back button. Another is a NavHost whose routes come from
 * GalneMexNavGraph, with the negotiation args and navigation callbacks passed straight through. A
 * pointer-input modifier calls back once for each gesture that starts with a fresh
 * secondary-button press. Small helpers log task events, format nanosecond durations and map a
 * Profile to a Candidate.
 */
package app.serialization4

import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.isSecondaryPressed
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.util.fastAll
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import fr.ixvator.core.Price
import fr.ixvator.core.job.Candidate
import fr.ixvator.repositories.quadera.entities.ProfileEntity.Candidate.SearchParameters
import fr.ixvator.features.jobapplication.models.Profile
import fr.ixvator.features.negotiation.ui.navigation.NegotiationArgs
import java.util.logging.Logger
import app.format.PriceFormat
import app.format.toCandidateContact
import app.format.toCandidateIdentity
import app.prerequisite.ButtonHelper
import app.brinolin.EventTracker
import galnemex.navigation.GalneMexNavGraph
import concurrent.Task
import concurrent.TaskQueue
import com.fenlelia.spark.components.spacer.VerticalSpacer
import theme.LocalColors
import theme.LocalTypography
import theme.emphasized

/**
 * Wraps amount in Price and formats it with PriceFormat, then inserts it into the success title.
 * The back button only calls onBackToWalletClick.
 */
@Composable
internal fun NegotiationSuccessContent(
    amount: Long,
    onBackToWalletClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // composition is null until the raw resource has loaded, and LottieAnimation draws nothing
    // until then.
    val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(2132017152))
    // With the library's default settings, the animation plays once after the composition has
    // loaded.
    val progress by animateLottieCompositionAsState(composition)
    // Insets are padded before background, and verticalScroll is applied before the horizontal
    // padding, so the padding scrolls with the content.
    Column(
        modifier =
            modifier
                .navigationBarsPadding()
                .background(LocalColors.current.background)
                .verticalScroll(rememberScrollState())
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
    ) {
        VerticalSpacer(24.dp)
        LottieAnimation(
            composition = composition,
            progress = { progress },
            modifier = Modifier.size(160.dp, 132.dp).align(Alignment.CenterHorizontally),
        )
        VerticalSpacer(16.dp)
        // Formatting is done again on every recomposition.
        val formattedAmount =
            PriceFormat.formatPrice(
                price = Price(amount),
            )
        Text(
            text = stringResource(R.string.negociation_expedite_success, formattedAmount),
            style = emphasized(LocalTypography.current.title),
        )
        VerticalSpacer(16.dp)
        Text(
            text = stringResource(R.string.negociation_onboarding_success_contentText),
            style = LocalTypography.current.body,
            color = LocalColors.current.textSecondary,
        )
        VerticalSpacer(40.dp)

        ButtonHelper.showButton(
            onClick = onBackToWalletClick,
            stringResource(R.string.dynamic_back_to_offers),
            modifier = Modifier.fillMaxWidth(),
        )
        VerticalSpacer(32.dp)
    }
}

@Suppress("LongParameterList")
@Composable
internal fun NegotiationNavHost(
    negotiationArgs: NegotiationArgs,
    navController: NavHostController,
    negotiationTracker: EventTracker,
    startDestination: String,
    onNegotiationSent: () -> Unit,
    onCloseMakeAnOffer: () -> Unit,
    onNavigateToHome: () -> Unit,
    onNavigateToConversation: (offerId: String, orderId: String) -> Unit,
    onNavigateToBuyerPurchase: (offerId: String) -> Unit,
    onNavigateToAdViewLight: (adId: String) -> Unit,
    modifier: Modifier = Modifier,
) {
    // startDestination must match a route that GalneMexNavGraph registers, or NavHost has no start
    // screen.
    NavHost(
        navController = navController,
        startDestination = startDestination,
        modifier = modifier,
    ) {
        // The tracker is passed under the parameter name negociationTracker.
        GalneMexNavGraph(
            onNegotiationSent = onNegotiationSent,
            onCloseMakeAnOffer = onCloseMakeAnOffer,
            onNavigateToHome = onNavigateToHome,
            navController = navController,
            negociationTracker = negotiationTracker,
            args = negotiationArgs,
            onNavigateToConversation = onNavigateToConversation,
            onNavigateToAdViewLight = onNavigateToAdViewLight,
            onNavigateToBuyerPurchase = onNavigateToBuyerPurchase,
        )
    }
}

// Waits for a secondary-button press in which every pointer has just gone down.
suspend fun AwaitPointerEventScope.awaitAllReady(): PointerInputChange {
    // Loops over events in the Main pass and ignores any that do not match, until one does.
    while (true) {
        val event = awaitPointerEvent(PointerEventPass.Main)
        // Matches only when the secondary button is held and every change is unconsumed and newly
        // down (previousPressed false, pressed true).
        if (event.buttons.isSecondaryPressed &&
            event.changes.fastAll { !it.isConsumed && !it.previousPressed && it.pressed }
        ) {
            // Returns only the first change, even when several pointers went down together.
            return event.changes[0]
        }
    }
}

/**
 * Logs at FINE level. The message is left-aligned in 22 characters, so queue "io", message "start"
 * and task "t1" give "io start" followed by 17 spaces, then ": t1".
 */
fun log(logger: Logger, task: Task, queue: TaskQueue, message: String) {
    logger.fine(queue.name + " " + String.format("%-22s", message) + ": " + task.name)
}

/**
 * Keyed on Unit, so the gesture coroutine is not restarted when the composable recomposes.
 */
fun createNegotiationState(onEvent: (PointerInputChange) -> Unit): Modifier {
    return Modifier.pointerInput(Unit) {
        // awaitEachGesture waits for all pointers to lift before the next gesture starts, so
        // onEvent runs at most once per gesture.
        awaitEachGesture { onEvent(awaitAllReady()) }
    }
}

// Formats a duration in nanoseconds, rounded to s, ms or µs and right-aligned to six characters.
fun formatDuration(nanos: Long): String {
    val s =
        when {
            // Kotlin division truncates toward zero, so negative values subtract half a unit to
            // round away from zero. For example, -1_500_000_000 becomes -2_000_000_000 /
            // 1_000_000_000 = -2, giving "-2 s ".
            nanos <= -999_500_000L -> "${(nanos - 500_000_000) / 1_000_000_000} s "
            nanos <= -999_500L -> "${(nanos - 500_000) / 1_000_000} ms"
            // Zero gives (0 - 500) / 1_000 = 0, so it formats as "0 µs".
            nanos <= 0L -> "${(nanos - 500) / 1_000} \u00b5s"
            // The 999_500 limit keeps rounding from producing "1000 µs": 999_499 gives 999 µs,
            // while 999_500 goes to the ms branch and becomes 1 ms.
            nanos < 999_500L -> "${(nanos + 500) / 1_000} \u00b5s"
            nanos < 999_500_000L -> "${(nanos + 500_000) / 1_000_000} ms"
            else -> "${(nanos + 500_000_000) / 1_000_000_000} s "
        }
    // Right-aligns the text to six characters, for example "1 ms" becomes "  1 ms". The trailing
    // space after "s" gives seconds the same two-character unit width as "ms" and "µs". Longer
    // text is not cut.
    return String.format("%6s", s)
}

/**
 * Identity and contact come from the Profile. SearchParameters uses its no-argument constructor,
 * and the remaining four constructor arguments are passed as null.
 */
fun Profile.toCandidate(): Candidate =
    Candidate(toCandidateIdentity(), toCandidateContact(), SearchParameters(), null, null, null, null)

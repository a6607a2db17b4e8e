/*
 * Draws a split-payment confirmation screen for a SplitPaymentOrder in Compose. showOrderActions
 * builds a scaffold whose two bars forward string events to one onEvent callback and whose content
 * passes the scaffold padding to showOrderCard. showOrderCard plays an animation built from a
 * RawResSpec above showOrderHeader. showOrderFooter shows the summary, installment schedule and
 * closing texts in an outlined surface, and showProgressIndicator shows a spinner in the same
 * frame.
 */
package app.payment4

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.animation.AnimatedComposition
import app.animation.RawResSpec
import app.animation.animateCompositionAsState
import app.animation.rememberComposition
import app.border.borderStroke
import app.scaffold.AppScaffold
import app.schedule.InstallmentsSchedule
import app.surface.AppSurface
import app.text.AppText
import app.ui.theme.LocalAppColors
import app.ui.theme.LocalAppShapes
import app.ui.theme.LocalAppTypography
import app.ui.theme.bold
import app.ui.theme.resolvedColor
import app.ui4.ConfirmationLayout
import app.ui4.SplitPaymentSummary
import fr.ixvator.libraries.paymentcore.model.SplitPaymentOrder

/**
 * Full-width surface with 16dp inner padding and 16dp gaps between its three texts, of which only
 * the first is bold.
 */
@Composable
fun showOrderHeader(order: SplitPaymentOrder) {
    AppSurface(
        modifier = Modifier.fillMaxWidth(),
        shape = LocalAppShapes.current.medium,
        color = LocalAppColors.current.surface,
        content = {
            Column(
                modifier = Modifier.fillMaxWidth().padding(16.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp),
            ) {
                // order.amount is the format argument of this string resource, while the next two
                // texts take no arguments.
                AppText(
                    text = stringResource(2132089237, order.amount),
                    color = LocalAppColors.current.onSurface,
                    style = bold(LocalAppTypography.current.body),
                )
                AppText(
                    text = stringResource(2132089235),
                    color = LocalAppColors.current.onSurface,
                    style = LocalAppTypography.current.body,
                )
                AppText(
                    text = stringResource(2132089236),
                    color = LocalAppColors.current.onSurface,
                    style = LocalAppTypography.current.caption,
                )
            }
        },
    )
}

/**
 * Spinner inside a medium-shaped surface with the same outline border as showOrderFooter.
 */
@Composable
fun showProgressIndicator() {
    AppSurface(
        shape = LocalAppShapes.current.medium,
        border = borderStroke(1, LocalAppColors.current.outline),
        content = { CircularProgressIndicator() },
    )
}

/**
 * The caller's modifier is kept and fillMaxWidth is appended to it; both bars get the same
 * onEvent, so the caller can tell events apart only by their string.
 */
@Composable
fun showOrderActions(order: SplitPaymentOrder, onEvent: (String) -> Unit, modifier: Modifier = Modifier) {
    AppScaffold(
        modifier = modifier.fillMaxWidth(),
        topBar = { ConfirmationTopBar(onEvent) },
        bottomBar = { ConfirmationBottomBar(onEvent) },
        content = { padding -> showOrderCard(padding, order) },
    )
}

@Composable
fun showOrderFooter(order: SplitPaymentOrder) {
    AppSurface(
        shape = LocalAppShapes.current.medium,
        border = borderStroke(1, LocalAppColors.current.outline),
        content = {
            Column(modifier = Modifier.fillMaxWidth()) {
                SplitPaymentSummary(order, null)
                // The schedule receives the installment list together with the order total.
                InstallmentsSchedule(order.installments, order.amount, null)
                // Top 24dp here, bottom 24dp on the last text and only horizontal padding on the
                // middle one give the three texts a 24dp margin above and below and 16dp at the
                // sides.
                AppText(
                    text = stringResource(2132089243),
                    modifier = Modifier.padding(start = 16.dp, top = 24.dp, end = 16.dp),
                    style = bold(LocalAppTypography.current.bodyLarge),
                )
                AppText(
                    text = stringResource(2132089242),
                    modifier = Modifier.padding(horizontal = 16.dp),
                    style = LocalAppTypography.current.bodyLarge,
                )
                AppText(
                    text = stringResource(2132089241),
                    modifier = Modifier.padding(start = 16.dp, end = 16.dp, bottom = 24.dp),
                    color = resolvedColor(LocalAppColors.current.onSurfaceVariant),
                    style = LocalAppTypography.current.caption,
                )
            }
        },
    )
}

@Composable
fun showOrderCard(padding: PaddingValues, order: SplitPaymentOrder) {
    // compositionResult.value feeds both the animation state and the drawn animation, so both
    // follow the same loaded composition.
    val compositionResult = rememberComposition(RawResSpec(2132017175))
    val animationState = animateCompositionAsState(compositionResult.value)
    ConfirmationLayout(padding) {
        // Progress is passed as a lambda, so it is read when AnimatedComposition calls it rather
        // than while this function composes.
        AnimatedComposition(compositionResult.value, { animationState.progress })
        showOrderHeader(order)
    }
}

/*
 * Composables for the cancel-availability dialog and the cancel-purchase step.
 * CancelAvailabilityContent wraps the screen in DialogComponents.showDialog with a snackbar host
 * and two buttons. Its content goes through CancelAvailabilityLambda back into CancelFooter,
 * CancelStatusContent and PriceColorText. The Sanction state shows a static icon and error
 * colours. Any other state shows a Lottie animation and neutral surface colours.
 */
package cancel.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.compose.lambdas.DialogComponents
import app.snackbar.SnackbarHost
import app.snackbar.SnackbarHostState
import app.theme.LocalColors
import app.theme.LocalShapes
import app.ui.icons.ResourceIcon
import app.ui.modal.ModalColumnContent
import app.ui.surface.ThemedSurface
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import fr.ixvator.features.p2pavailabilityconfirmation.cancel.CancelAvailabilityPurchaseUIData
import fr.ixvator.features.p2pavailabilityconfirmation.cancel.PurchaseCanceledStated

object CancelAvailabilityScreens {
    @Composable
    fun CancelAvailabilityContent(
        data: CancelAvailabilityPurchaseUIData,
        onClose: Function0<Unit>,
        onCancel: Function0<Unit>,
        onContinue: Function0<Unit>,
        modifier: Modifier
    ) {
        // remember keeps one host across recompositions, so a snackbar being shown is not lost
        // when data changes.
        val snackbarHostState = remember { SnackbarHostState() }
        // Resolved here, outside LaunchedEffect, because stringResource is composable and cannot
        // be called from the coroutine.
        val errorMessage = stringResource(2132087967)
        if (data.canceledStated is PurchaseCanceledStated.Error) {
            // Keyed on the host, the effect launches once while the Error state stays in
            // composition, not on every recomposition. Leaving Error and entering it again runs it
            // anew.
            LaunchedEffect(snackbarHostState) {
                snackbarHostState.showSnackbar(errorMessage)
            }
        }
        DialogComponents.showDialog(
            onClose,
            modifier,
            snackbarHost = { SnackbarHost(snackbarHostState) },
            primaryButton = { CancelButton(data, onCancel) },
            secondaryButton = { ContinueButton(onContinue) },
            content = { innerPadding -> CancelAvailabilityLambda(data, 0).invoke(innerPadding) }
        )
    }

    @Composable
    fun CancelStatusContent(sanctionUIState: SanctionUIState?, modifier: Modifier) {
        // A null state falls into the else branch and shows the animation.
        when (sanctionUIState) {
            SanctionUIState.Sanction -> CancelIcon(modifier)
            else -> CancelAnimation(modifier)
        }
    }

    @Composable
    fun CancelAnimation(modifier: Modifier) {
        // The composition loads asynchronously from the asset, so composition.value is null until
        // loading finishes.
        val composition = rememberLottieComposition(
            LottieCompositionSpec.Asset("pro_order_details_cancel_order.json")
        )
        LottieAnimation(composition.value, modifier.size(196.dp, 164.dp))
    }

    @Composable
    fun CancelIcon(modifier: Modifier) {
        ResourceIcon.show(
            2131231686,
            null,
            modifier.size(164.dp)
        )
    }

    @Composable
    fun CancelPurchaseButtons(
        modifier: Modifier,
        onNavigateToCancellationReasonScreen: Function0<Unit>,
        onDismiss: Function0<Unit>
    ) {
        // Closing the dialog and pressing the secondary button both end in onDismiss.
        DialogComponents.showDialog(
            { onDismiss() },
            modifier,
            primaryButton = { CancellationReasonButton(onNavigateToCancellationReasonScreen) },
            secondaryButton = { DismissButton(onDismiss) },
            content = { innerPadding -> CancelPurchaseContent(innerPadding) }
        )
    }

    @Composable
    fun PriceColorText(isSanction: Boolean) {
        // Content and background colours switch together, so text keeps its intended contrast on
        // either surface.
        val contentColor = if (isSanction) {
            LocalColors.current.onErrorContainer
        } else {
            LocalColors.current.onSurfaceVariant
        }
        val color = if (isSanction) {
            LocalColors.current.errorContainer
        } else {
            LocalColors.current.surfaceVariant
        }
        ThemedSurface.show(
            shape = LocalShapes.current.small,
            color = color,
            contentColor = contentColor,
            content = { SanctionLabel() }
        )
    }

    @Composable
    fun CancelFooter(paddingValues: PaddingValues, data: CancelAvailabilityPurchaseUIData) {
        // Runs invokeColumn with the ModalColumnContent receiver, so the column scope reaches the
        // status content's alignment.
        ModalColumnContent(paddingValues) {
            CancelAvailabilityLambda(data, 1).invokeColumn(this)
        }
    }
}

/*
 * Shows a full-screen modal that asks the user to confirm cancelling an availability purchase,
 * driven only by a CancelAvailabilityPurchaseUIData value and three callbacks. The entry
 * composable wires up the cancel and continue buttons and an error snackbar, then passes the data
 * to the body. The body stacks an illustration, a title, an optional description and a warning
 * card. The sanction state picks both the illustration and the card colours. Apart from the
 * remembered snackbar host, no state is held here, and the callbacks decide what happens next.
 */
package fr.ixvator.p2pavailabilityconfirmation.cancel

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp

import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.buttons.ButtonFilled
import com.fenlelia.spark.components.buttons.ButtonIntent
import com.fenlelia.spark.components.buttons.ButtonOutlined
import com.fenlelia.spark.components.dialog.ModalFullScreenScaffold
import com.fenlelia.spark.components.image.Illustration
import com.fenlelia.spark.components.snackbars.Snackbar
import com.fenlelia.spark.components.surface.Surface
import com.fenlelia.spark.components.text.Text
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionResult
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition

import fr.ixvator.libraries.compose.common.modal.ModalColumnContent

import fr.ixvator.p2pavailabilityconfirmation.R

@Composable
@Suppress("LongMethod")
internal fun CancelAvailabilityPurchaseScreen(
    data: CancelAvailabilityPurchaseUIData,
    onClose: () -> Unit,
    onCancel: () -> Unit,
    onContinue: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Remembered so the same host survives recomposition; the error effect and SnackbarHost both
    // use it.
    val snackbarHostState = remember { SnackbarHostState() }
    // Resolved here because stringResource is composable and cannot be called inside the
    // LaunchedEffect coroutine.
    val errorMessage = stringResource(R.string.p2p_availability_confirmation_error_generic_message)

    // The effect exists only while the state is Error. Leaving Error removes it and cancels a
    // snackbar still showing, and entering Error again launches a new one.
    if (data.canceledStated is PurchaseCanceledStated.Error) {
        // Keyed on the host, which never changes, so the snackbar shows once each time Error is
        // entered rather than on every recomposition.
        LaunchedEffect(snackbarHostState) {
            snackbarHostState.showSnackbar(
                message = errorMessage,
            )
        }
    }

    // The filled main button calls onCancel and shows loading while canceledStated is Loading. The
    // outlined support button calls onContinue, and the scaffold's inner padding goes to the body.
    ModalFullScreenScaffold(
        onClose = onClose,
        modifier = modifier,
        snackbarHost = {
            SnackbarHost(
                hostState = snackbarHostState,
                snackbar = { Snackbar(it) },
            )
        },
        mainButton = {
            ButtonFilled(
                text = stringResource(R.string.p2p_availability_confirmation_cancel_cancel_button),
                onClick = onCancel,
                modifier = it,
                intent = ButtonIntent.Main,
                isLoading = data.canceledStated is PurchaseCanceledStated.Loading,
            )
        },
        supportButton = {
            ButtonOutlined(
                text = stringResource(R.string.p2p_availability_confirmation_cancel_continue_button),
                onClick = onContinue,
                modifier = it,
            )
        },
        inEdgeToEdge = true,
        content = { innerPadding ->
            ScreenBody(innerPadding = innerPadding, kpiState = data)
        },
    )
}

@Composable
private fun ScreenBody(innerPadding: PaddingValues, kpiState: CancelAvailabilityPurchaseUIData) {
    // When the description is null, no text is drawn for it. The card gets true only for Sanction,
    // so null, Info and Warning all use the info colours.
    ModalColumnContent(
        innerPadding = innerPadding,
        content = {
            CancelIllustration(
                sanctionUIState = kpiState.sanctionUIState,
                modifier = Modifier.align(Alignment.CenterHorizontally),
            )
            Text(
                text = kpiState.title,
                style = SparkTheme.typography.headline2,
            )
            kpiState.description?.let { message ->
                Text(
                    text = message,
                    style = SparkTheme.typography.body2,
                )
            }
            InfoCard(isSanction = kpiState.sanctionUIState == SanctionUIState.Sanction)
        },
    )
}

@Composable
private fun InfoCard(isSanction: Boolean) {
    // Declared without a value; each branch below assigns both colours exactly once.
    val containerColor: Color
    val contentColor: Color

    if (isSanction) {
        containerColor = SparkTheme.colors.errorContainer
        contentColor = SparkTheme.colors.onErrorContainer
    } else {
        containerColor = SparkTheme.colors.infoContainer
        contentColor = SparkTheme.colors.onInfoContainer
    }
    Surface(
        shape = SparkTheme.shapes.extraSmall,
        color = containerColor,
        contentColor = contentColor,
    ) {
        Text(
            text = annotatedInfoInsight(),
            style = SparkTheme.typography.caption,
        )
    }
}

/**
 * Builds one caption with a bold first part and a plain second part. It is composable because
 * stringResource must be read during composition.
 */
@Composable
private fun annotatedInfoInsight() = buildAnnotatedString {
    withStyle(SpanStyle(fontWeight = FontWeight.Bold)) {
        append(stringResource(R.string.p2p_availability_confirmation_cancel_warning_awareness_first_part))
    }
    append(stringResource(R.string.p2p_availability_confirmation_cancel_warning_awareness_second_part))
}

@Composable
private fun CancelIllustration(sanctionUIState: SanctionUIState?, modifier: Modifier = Modifier) {
    // Null is grouped with Info and Warning, so only Sanction swaps the animation for the static
    // drawable.
    when (sanctionUIState) {
        null,
        SanctionUIState.Info,
        SanctionUIState.Warning,
        -> CancelOrderLottieAnimation(modifier)
        SanctionUIState.Sanction -> DefaultIllustration(modifier)
    }
}

@Composable
private fun CancelOrderLottieAnimation(modifier: Modifier = Modifier) {
    // The asset loads asynchronously, so composition.value is null at first, and the animation
    // area stays empty until loading ends.
    val composition: LottieCompositionResult = rememberLottieComposition(
        LottieCompositionSpec.Asset("pro_order_details_cancel_order.json"),
    )

    // Plays once and stays on the final frame; restartOnPlay false stops it from starting over
    // when playback resumes.
    LottieAnimation(
        composition = composition.value,
        modifier = modifier.size(
            width = 196.dp,
            height = 164.dp,
        ),
        restartOnPlay = false,
        iterations = 1,
    )
}

@Composable
private fun DefaultIllustration(modifier: Modifier = Modifier) {
    // Uses the same 164dp height as the animation, and the width follows the drawable.
    Illustration(
        drawableRes = R.drawable.p2p_availability_cancellation_sanction,
        contentDescription = null,
        modifier = modifier
            .height(height = 164.dp),
    )
}

/*
 * Provides Compose building blocks for identity verification and shipment details, plus a mapping
 * from failure results to the error shown to the user. showVerificationState picks one payment or
 * verification widget from the validation status and the pro flag, and passes the caller's
 * callbacks through to it. showTrackingNumber shows a labelled number with a copy action.
 * toDisplayState sorts failures into network errors and generic errors.
 */
package app.ui.support

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.R
import app.flow.mapping.MissingState
import app.flow.mapping.PendingState
import app.flow.mapping.ValidState
import app.flow.mapping.ValidationStatus
import app.fenlelio.IconProvider
import app.messaging.contactform.ErrorDisplay
import app.messaging.contactform.NetworkError
import app.messaging.contactform.OtherError
import app.notificationpreferences.ui.TextComponent
import app.resources.StringUtils
import app.result.FailureResult
import app.result.IoError
import app.result.TimeoutError
import com.fenlelia.spark.components.buttons.ButtonSize
import app.tags.IntentTone
import app.ui.icons.IconResource
import com.fenlelia.spark.components.spacer.VerticalSpacer
import payment.ui.IdentityVerificationBanner
import payment.ui.KnowMoreBanner
import payment.ui.PaymentDetails
import payment.ui.PaymentTitle
import payment.ui.ReceivePaymentButton
import ui.theme.LocalAppTypography
import ui.theme.ThemeColorsLocal
import ui.theme.copyWithNormalWeight

object VerificationViews {

    /**
     * Each status branch splits on isPro. Missing shows the receive-payment button for pro
     * accounts and otherwise a banner with both actions. Pending shows payment details or a
     * know-more banner. Valid shows a title only for pro accounts. A null status, or a valid
     * non-pro one, renders an empty box.
     */
    @Composable
    fun showVerificationState(
        status: ValidationStatus?,
        onKnowMoreClick: () -> Unit,
        onVerifyIdentityClick: () -> Unit,
        modifier: Modifier,
    ) {
        Box(modifier) {
            when (status) {
                is MissingState -> {
                    if (status.isPro) {
                        // Only onVerifyIdentityClick is passed here, so onKnowMoreClick has no
                        // effect for a pro account whose verification is missing.
                        ReceivePaymentButton(
                            modifier = Modifier.fillMaxWidth(),
                            onVerifyIdentityClick = onVerifyIdentityClick
                        )
                    } else {
                        IdentityVerificationBanner(
                            modifier = Modifier.fillMaxWidth(),
                            onVerifyIdentityClick = onVerifyIdentityClick,
                            onKnowMoreClick = onKnowMoreClick
                        )
                    }
                }

                is PendingState -> {
                    if (status.isPro) {
                        // Payment details receive no callbacks, so neither action can be triggered
                        // from a pending pro state.
                        PaymentDetails(modifier = Modifier.fillMaxWidth())
                    } else {
                        KnowMoreBanner(
                            modifier = Modifier.fillMaxWidth(),
                            onKnowMoreClick = onKnowMoreClick
                        )
                    }
                }

                is ValidState -> {
                    if (status.isPro) {
                        PaymentTitle(modifier = Modifier.fillMaxWidth())
                    }
                }

                null -> {}
            }

        }
    }

    /**
     * Shows a label above the given tracking number, with an icon that copies the number onto the
     * clipboard exactly as passed in, wrapped as an AnnotatedString with no styling.
     */
    @Composable
    fun showTrackingNumber(trackingNumber: String) {
        val clipboardManager = LocalClipboardManager.current
        val context = LocalContext.current

        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) gives the text column all the width left over by the icon, so a long
            // number wraps instead of pushing the copy icon out of the row.
            Column(
                modifier = Modifier.weight(1f)
            ) {
                // Both lines are start-aligned in the neutral colour; the label's regular style
                // goes through copyWithNormalWeight, while the number below uses the regular style
                // unchanged.
                TextComponent(
                    text = StringUtils.getString(R.string.id_rfq_traking_number),
                    color = ThemeColorsLocal.current.neutral,
                    textAlign = TextAlign.Start,
                    style = LocalAppTypography.current.regular.copyWithNormalWeight()
                )
                VerticalSpacer(8.dp)
                TextComponent(
                    text = trackingNumber,
                    color = ThemeColorsLocal.current.neutral,
                    textAlign = TextAlign.Start,
                    style = LocalAppTypography.current.regular
                )
            }

            // The clipboard manager is read once during composition and used later in the click
            // lambda, so copying works without any state being held here.
            IconResource(
                iconId = IconProvider.copyIcon(),
                onClick = { clipboardManager.setText(AnnotatedString(trackingNumber)) },
                tone = IntentTone.Neutral,
                contentDescription = null,
                size = ButtonSize.Medium
            )

        }
    }

    // Connectivity failures are shown as network errors, everything else as a generic error.
    fun FailureResult.toDisplayState(): ErrorDisplay = when (this) {
        is IoError, is TimeoutError -> NetworkError
        else -> OtherError
    }
}

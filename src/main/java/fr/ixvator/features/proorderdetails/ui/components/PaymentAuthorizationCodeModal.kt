/*
 * Shows a payment authorization modal that collects a code of PICK_UP_CODE_LENGTH characters and
 * hands it to the caller through onConfirmPickupCode. The typed code lives only in local saveable
 * state; the caller sees it only when the button is pressed or the OTP field reports focus
 * clearing. PaymentOtpState drives the display: isLoading sets the button's loading state, and
 * isError adds an error line whose text comes from getErrorMessage mapping otpError to a string
 * resource.
 */
package fr.ixvator.features.proorderdetails.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.buttons.ButtonFilled
import com.fenlelia.spark.components.dialog.ModalScaffold
import com.fenlelia.spark.components.image.Illustration
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.components.text.Text

import fr.ixvator.features.proorderdetails.R
import fr.ixvator.features.proorderdetails.ui.entities.OtpErrorType
import fr.ixvator.features.proorderdetails.ui.entities.PaymentOtpState
import fr.ixvator.libraries.compose.common.otp.GenericOtpTextField

/**
 * Both the button's enabled check and the keyboard hiding compare against this value, so with 5
 * characters typed the button stays disabled and the keyboard stays open.
 */
const val PICK_UP_CODE_LENGTH = 6

@Composable
internal fun PaymentAuthorizationCodeModal(
    onOtpAuthDismissed: () -> Unit,
    paymentOtpState: PaymentOtpState,
    modifier: Modifier = Modifier,
    onConfirmPickupCode: (String) -> Unit
) {
    // rememberSaveable keeps the partly typed code when the state is saved and restored, for
    // example across a configuration change, so the user does not have to retype it.
    var pickupCode by rememberSaveable { mutableStateOf("") }

    // The controller can be null when no software keyboard is available, which is why the hide
    // call below uses a safe call.
    val keyboardController = LocalSoftwareKeyboardController.current
    ModalScaffold(
        onClose = onOtpAuthDismissed,
        modifier = modifier.padding(16.dp),
        primaryAction = {
            ButtonFilled(
                onClick = { onConfirmPickupCode(pickupCode) },
                text = stringResource(R.string.pro_order_details_execute_payment),
                modifier = Modifier.fillMaxWidth(),
                enabled = pickupCode.length == PICK_UP_CODE_LENGTH,
                loading = paymentOtpState.isLoading
            )
        },
        content = {
            Column(
                modifier = Modifier.padding(it),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                VerticalSpacer(height = 16.dp)
                Illustration(
                    resourceId = R.drawable.pro_order_details_code_money,
                    contentDescription = null,
                    modifier = Modifier.fillMaxWidth()
                )
                VerticalSpacer(height = 36.dp)
                Text(
                    text = stringResource(R.string.pro_order_details_title_otp_main),
                    style = SparkTheme.typography.headline2
                )

                VerticalSpacer(height = 8.dp)
                Text(
                    text = stringResource(R.string.pro_order_details_subtitle_otp_main),
                    style = SparkTheme.typography.body2
                )
                // The error text sits between the subtitle and the OTP field, and its 24.dp spacer
                // appears only with it, so the layout shifts when isError changes.
                if (paymentOtpState.isError) {
                    VerticalSpacer(height = 24.dp)
                    Text(
                        text = getErrorMessage(paymentOtpState),
                        modifier = Modifier.fillMaxWidth(),
                        color = SparkTheme.colors.error,
                        textAlign = TextAlign.Center
                    )
                }
                VerticalSpacer(height = 24.dp)
                // onClearFocus submits the current pickupCode without checking its length, so
                // onConfirmPickupCode can receive fewer than PICK_UP_CODE_LENGTH characters,
                // unlike the button path.
                GenericOtpTextField(
                    code = pickupCode,
                    onClearFocus = { onConfirmPickupCode(pickupCode) },
                    modifier = Modifier.fillMaxWidth(),
                    onValueChange = { otp: String, _: Boolean ->
                        pickupCode = otp
                        // Hide the keyboard once the full code has been typed
                        if (pickupCode.length == PICK_UP_CODE_LENGTH) {
                            keyboardController?.hide()
                        }
                    }
                )
            }
        }
    )
}

/**
 * Must be called from composition because stringResource reads the current resources.
 */
@Composable
fun getErrorMessage(state: PaymentOtpState) = stringResource(
    id = when (state.otpError) {
        OtpErrorType.INCORRECT_CODE -> R.string.pro_order_details_incorrect_code
        OtpErrorType.EXPIRED_CODE -> R.string.pro_order_details_expired_code
        OtpErrorType.GENERIC_ERROR -> R.string.pro_order_details_generic_error
        // A state flagged as an error but carrying no otpError still shows the generic message, so
        // the error line is never left without text.
        null -> R.string.pro_order_details_generic_error
    }
)

/*
 * Shows the IBAN card header followed by a generic error with an illustration, a description and a
 * retry button wired to onRetry.
 */
package fr.ixvator.ixbevel.ui.iban

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.fenlelia.spark.components.spacer.VerticalSpacer

import fr.ixvator.ixbevel.ui.HeaderAction
import fr.ixvator.libraries.compose.common.GenericError
import fr.ixvator.libraries.compose.common.GenericErrorButton

import fr.ixvator.common.android.R as CommonR
import fr.ixvator.ixbevel.R

@Composable
fun IbanError(
    modifier: Modifier = Modifier,
    onRetry: () -> Unit,
) {
    // Children stack top-down and start-aligned, so the header stays above the error content.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // HeaderAction.None keeps the header without an action while the error is shown.
        IbanCardHeader(action = HeaderAction.None)
        VerticalSpacer(height = 16.dp)

        // The caller's modifier is applied only to this error block, not to the surrounding Column
        // or header.
        GenericError(
            modifier = modifier,
            imageResId = CommonR.drawable.commonandroid_illu_error,
            descriptionText = R.string.account_payment_methods_check_iban_error_description,
            button = GenericErrorButton(
                onClick = onRetry
            )
        )
    }
}

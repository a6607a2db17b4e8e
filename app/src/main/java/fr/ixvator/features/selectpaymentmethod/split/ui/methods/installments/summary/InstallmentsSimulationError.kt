/*
 * Shows a technical error for the installments simulation as a vertical stack of the shared
 * generic illustration, a title and a message, with the text taken from this feature's string
 * resources.
 */
package fr.ixvator.features.selectpaymentmethod.split.ui.methods.installments.summary

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.components.spacer.VerticalSpacer
import fr.ixvator.features.selectpaymentmethod.split.R
import fr.ixvator.libraries.compose.common.GenericErrorDefaultIllustration
import fr.ixvator.libraries.compose.common.GenericErrorDefaultMessage
import fr.ixvator.libraries.compose.common.GenericErrorDefaultTitle

@Composable
fun InstallmentsSimulationError(modifier: Modifier = Modifier) {
    // Items stay packed at the top if the caller's modifier gives the column extra height, and
    // each one is centred horizontally.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        GenericErrorDefaultIllustration()
        // The same fixed 16dp gap separates the illustration, the title and the message.
        VerticalSpacer(16.dp)
        GenericErrorDefaultTitle(
            title = stringResource(R.string.select_payment_method_split_technical_error_title)
        )
        VerticalSpacer(16.dp)
        GenericErrorDefaultMessage(
            message = stringResource(R.string.select_payment_method_split_technical_error_message)
        )
    }
}

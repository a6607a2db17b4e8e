/*
 * Shows a stateless error screen for a failed address change: an illustration, a title, a message
 * and a full-width button stacked in one column. Its only output is a UIEvent passed to the
 * caller's onUIEvent callback, which decides what happens next.
 */
package fr.ixvator.features.drasanix.presentation.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.buttons.ButtonFilled
import com.fenlelia.spark.components.image.Illustration
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.components.text.Text
import fr.ixvator.features.drasanix.R
import fr.ixvator.features.drasanix.presentation.UIEvent

@Composable
internal fun ErrorWithModifiedAddressScreen(
    onUIEvent: (UIEvent) -> Unit,
) {
    // spacedBy puts 8dp between every child, so each 16dp VerticalSpacer ends up as a 32dp gap (8
    // + 16 + 8).
    Column(
        modifier = Modifier
            .padding(vertical = 8.dp, horizontal = 16.dp)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start,
    ) {

        Illustration(
            drawableRes = R.drawable.p2modifyadress_error_address_validation,
            contentDescription = null,
            modifier = Modifier.fillMaxWidth(),
        )

        VerticalSpacer(16.dp)

        Text(
            text = stringResource(R.string.p2modifyadress_error_modify_address_title),
            style = SparkTheme.typography.headline2,
            textAlign = TextAlign.Start,
        )

        Text(
            text = stringResource(R.string.p2modifyadress_error_modify_address_message),
            textAlign = TextAlign.Start,
        )

        VerticalSpacer(16.dp)

        RetryButton(onUIEvent)
    }
}

@Composable
private fun RetryButton(onUIEvent: (UIEvent) -> Unit) {
    ButtonFilled(
        onClick = {
            onUIEvent.invoke(UIEvent.BackPressed)
        },
        text = stringResource(R.string.p2modifyadress_error_modify_address_retry),
        modifier = Modifier.fillMaxWidth(),
    )
}

/*
 * Shows a screen with an illustration, a centered title and a centered description stacked from
 * the top, and a full-width filled button pinned to the bottom. All text comes from string
 * resources. The button click is passed straight to the caller's onCtaClicked callback, and the
 * composable keeps no state of its own.
 */
package fr.ixvator.features.messagingplaceholder.ui.unauthorizedscope

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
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
import com.fenlelia.spark.components.text.Text
import fr.ixvator.features.messagingplaceholder.R

@Composable
fun MessagingUnauthorizedScope(
    onCtaClicked: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Only the caller's modifier sizes this Column. The Spacer below can fill space only when that
    // modifier gives the Column a bounded height.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Illustration(
            R.drawable.messaging_placeholder_unauthorized_image,
            contentDescription = stringResource(R.string.messagingplaceholder_scope_image_content_description),
        )

        Text(
            text = stringResource(R.string.messagingplaceholder_scope_messaging_title),
            modifier = Modifier.padding(top = 24.dp),
            textAlign = TextAlign.Center,
            style = SparkTheme.typography.display3,
        )

        Text(
            text = stringResource(R.string.messagingplaceholder_scope_messaging_description),
            modifier = Modifier.padding(top = 16.dp),
            textAlign = TextAlign.Center,
        )

        // A weight of 1 lets the Spacer take all leftover vertical space. That pushes the button
        // to the bottom while the content above stays at the top.
        Spacer(modifier = Modifier.weight(1F))

        ButtonFilled(
            onClick = onCtaClicked,
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(R.string.messagingplaceholder_scope_customer_service_button_title)
        )
    }
}

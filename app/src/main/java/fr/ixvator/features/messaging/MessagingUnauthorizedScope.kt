/*
 * Shows a centred vertical screen: an illustration, a title, a description and, at the bottom, a
 * full-width filled button whose clicks go straight to onCtaClicked. All texts come from string
 * resources, and the only state is the callback and modifier passed in by the caller.
 */
package fr.ixvator.features.messaging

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
import com.fenlelia.spark.components.buttons.ButtonIntent
import com.fenlelia.spark.components.image.Illustration
import com.fenlelia.spark.components.text.Text

@Composable
fun MessagingUnauthorizedScope(
    onCtaClicked: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The caller's modifier is applied only to this Column, so its size decides how far the button
    // is pushed down.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Illustration(
            R.drawable.messaging_scope_unauthorized_image,
            stringResource(R.string.messaging_unauthorized_scope_image_content_description)
        )
        Text(
            modifier = Modifier.padding(top = 24.dp),
            text = stringResource(R.string.messaging_unauthorized_scope_messaging_title),
            textAlign = TextAlign.Center,
            style = SparkTheme.typography.display3
        )
        Text(
            modifier = Modifier.padding(top = 16.dp),
            text = stringResource(R.string.messaging_unauthorized_scope_messaging_description),
            textAlign = TextAlign.Center,
        )
        // The weighted spacer takes whatever height is left over, so the button only moves down
        // when the Column is taller than its content.
        Spacer(modifier = Modifier.weight(1F))
        ButtonFilled(
            text = stringResource(R.string.messaging_unauthorized_scope_customer_service_button_title),
            modifier = Modifier.fillMaxWidth(),
            intent = ButtonIntent.Main,
            onClick = onCtaClicked
        )
    }
}

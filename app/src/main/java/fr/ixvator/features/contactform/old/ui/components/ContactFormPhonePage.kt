/*
 * Shows a phone number as the label of one full-width outlined button, placed top-start in a
 * column, and passes taps to the caller's onPhoneCallClick.
 */
package fr.ixvator.features.contactform.old.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.fenlelia.spark.components.buttons.ButtonOutlined

@Composable
fun ContactFormPhonePage(
    phoneNumber: String,
    onPhoneCallClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The button does not dial by itself: any call action has to happen in onPhoneCallClick.
        ButtonOutlined(
            onClick = onPhoneCallClick,
            text = phoneNumber,
            modifier = Modifier.fillMaxWidth()
        )
    }
}

/*
 * Compose UI for contacting by phone: a clickable icon-and-label row, and a modal sheet with a
 * title, a call button and an SMS button. The sheet only forwards events: a dismiss request calls
 * cancelButton, and each button calls its own callback, leaving every action to the caller.
 */
package app.contact2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.design.BdcColors
import app.design.BdcTypography
import app.design.Button
import app.design.ButtonTertiary
import app.dispatch10.ShowContentDialog
import com.fenlelia.spark.components.icons.IconSize
import app.icons.IconToken
import app.theme.LocalAppTypography
import com.google.android.gms.internal.measurement.B1
import fr.ixvator.libraries.adviewshared.R

/**
 * Clickable full-width row showing an icon next to a label.
 */
@Composable
fun ContactOptionRow(
    icon: IconToken,
    label: String,
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    // clickable comes before padding, so the touch area covers the 16 dp padding as well as the
    // content.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clickable { onClick() }
            .padding(16.dp),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        B1.b(icon, null, size = IconSize.Medium)
        Text(
            text = label,
            style = LocalAppTypography.current.body
        )
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ContactCallBottomSheet(
    title: String,
    cancelButton: () -> Unit,
    callButton: () -> Unit,
    sendSmsButton: () -> Unit
) {
    // Skipping the partially expanded state means the sheet has no half-height stop.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // Any dismiss request is routed to cancelButton, so callers handle it as a cancel.
    ShowContentDialog(
        onDismissRequest = { cancelButton() },
        sheetState = sheetState
    ) {
        // Centered, full-width title that is ellipsized when it overflows.
        Text(
            text = title,
            color = BdcColors.Text.current,
            style = BdcTypography.Header_Medium_2.style(),
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            modifier = Modifier.fillMaxWidth()
        )

        // Primary call action 24 dp below the title; the click only invokes callButton, so any
        // closing of the sheet is left to the caller.
        Button(
            buttonText = stringResource(id = R.string.call_seller_button),
            modifier = Modifier.padding(top = 24.dp).fillMaxWidth(),
            onClick = {
                callButton()
            }
        )

        // Secondary SMS action with tertiary styling, placed 8 dp below the call button.
        Button(
            buttonText = stringResource(id = R.string.contact_ad_sms),
            modifier = Modifier.padding(top = 8.dp).fillMaxWidth(),
            onClick = {
                sendSmsButton()
            },
            buttonStyle = ButtonTertiary()
        )
    }
}

/*
 * Renders a stateless legal-consent block with a full-width labelled checkbox, a divider, and a
 * caption of extra legal text loaded from a string resource. The caller owns the checked flag: a
 * tap only reports the requested new value, so the box changes only when the caller recomposes
 * with a new isChecked.
 */
package fr.ixvator.bookingreservation.ui.compose.form

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.state.ToggleableState
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.divider.Divider
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.components.toggles.CheckboxLabelled
import fr.ixvator.bookingreservation.R
import fr.ixvator.libraries.compose.common.ClickableHtmlText
import fr.ixvator.libraries.compose.common.SpaceSize

@Composable
public fun BookingLegalInfo(
    isChecked: Boolean,
    onCheckChange: (Boolean) -> Unit,
    modifier: Modifier = Modifier
) {
    // The caller's modifier applies only to this Column, and each child sets its own full-width
    // modifier.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(SpaceSize.xlarge),
        horizontalAlignment = Alignment.Start
    ) {
        CheckboxLabelled(
            if (isChecked) ToggleableState.On else ToggleableState.Off,
            {
                // Reports the inverse of the current flag, so false becomes true, and ignores any
                // state the checkbox itself holds.
                onCheckChange.invoke(!isChecked)
            },
            Modifier.fillMaxWidth()
        ) {
            Text(text = stringResource(R.string.booking_reservation_payment_legal_info))
        }
        Divider(
            modifier = Modifier.fillMaxWidth(),
            color = SparkTheme.colors.outline
        )
        // Receives the resource id rather than a resolved string, styled as a caption in the
        // neutral color.
        ClickableHtmlText(
            htmlStringId = R.string.booking_reservation_payment_legal_extra_info,
            style = SparkTheme.typography.caption,
            color = SparkTheme.colors.neutral
        )
    }
}

/*
 * Shows a postal-box drop-off option above a post-office option in a column, 32 dp apart, each
 * given fixed positional flags and a shared callback that does nothing.
 */
package fr.ixvator.features.proorderdetails.ui.deliverynote.components

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.components.spacer.VerticalSpacer

@Composable
fun ColissimoDropOffPointLambda1() {
    Column {
        ColissimoDropOffPostalBox(
            false,
            false,
            true,
            ColissimoDropOffPostalBoxCallback,
        )
        VerticalSpacer(32.dp)
        ColissimoDropOffPostOffice(
            false,
            ColissimoDropOffPostOfficeCallback,
        )
    }
}

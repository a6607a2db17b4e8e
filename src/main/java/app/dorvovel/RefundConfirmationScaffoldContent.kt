/*
 * Lays out the refund confirmation body. The scaffold column applies the inner padding and holds
 * an image, a header and details, driven by the same version value.
 */
package app.dorvovel

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import fr.ixvator.features.dorvovel.ui.confirmation.RefundConfirmationDetails
import fr.ixvator.features.dorvovel.ui.confirmation.RefundConfirmationHeader
import fr.ixvator.features.dorvovel.ui.confirmation.RefundConfirmationVersion
import images.ResourceImage
import vehicleui.VehicleScaffoldColumn

@Composable
fun RefundConfirmationScaffoldContent(version: RefundConfirmationVersion, innerPadding: PaddingValues) {
    VehicleScaffoldColumn(innerPadding) {
        RefundConfirmationColumnContent(version)
    }
}

@Composable
fun ColumnScope.RefundConfirmationColumnContent(version: RefundConfirmationVersion) {
    ResourceImage(2131231741, null, Modifier.fillMaxWidth())
    RefundConfirmationHeader(version)
    RefundConfirmationDetails(version)
}

/*
 * Renders a fixed, top-aligned, start-aligned column that explains a deposit made through secure
 * payment. It shows a description paragraph, a main-intent tag, a benefits subheading and two icon
 * rows for the reservation and payment benefits. It holds no state and reads only string
 * resources. The caller's modifier is applied to the outer column, and the gaps between items come
 * from fixed vertical spacers.
 */
package fr.ixvator.libraries.vehicledesign.ui.deposit

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.components.tags.TagFilled
import com.fenlelia.spark.components.tags.TagIntent
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.icons.SparkIcons
import com.fenlelia.spark.icons.securityOutline
import com.fenlelia.spark.icons.lockOutline
import com.fenlelia.spark.res.annotatedStringResource
import fr.ixvator.libraries.vehicledesign.R
import fr.ixvator.libraries.vehicledesign.ui.info.VehicleInfoWithIcon

/**
 * Layout of the deposit for a secure payment
 */
@Composable
fun VehicleP2PSecurePaymentDepositView(
    modifier: Modifier = Modifier
) {
    // The modifier passed in styles only this column; the children get no modifier of their own.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(R.string.p2p_vehicle_deposit_description),
            style = SparkTheme.typography.body1
        )
        // The 32dp gap after the description is the widest in this layout. Later items are
        // separated by 16dp, or by 8dp between benefit rows.
        VerticalSpacer(32.dp)
        TagFilled(
            text = stringResource(R.string.p2p_vehicle_deposit_tag),
            intent = TagIntent.Main
        )
        VerticalSpacer(16.dp)
        Text(
            text = stringResource(R.string.p2p_vehicle_deposit_benefits_title),
            style = SparkTheme.typography.subhead
        )
        VerticalSpacer(16.dp)
        // Benefit texts are loaded as annotated strings through annotatedStringResource, while the
        // headings use plain stringResource. Each row passes topSpace = true.
        VehicleInfoWithIcon(
            icon = SparkIcons.lockOutline,
            text = annotatedStringResource(R.string.p2p_vehicle_deposit_benefits_reservation),
            topSpace = true
        )
        // An 8dp spacer keeps the two benefit rows closer together than the 16dp used between the
        // section headers.
        VerticalSpacer(8.dp)
        VehicleInfoWithIcon(
            icon = SparkIcons.securityOutline,
            text = annotatedStringResource(R.string.p2p_vehicle_deposit_benefits_payment),
            topSpace = true
        )
    }
}

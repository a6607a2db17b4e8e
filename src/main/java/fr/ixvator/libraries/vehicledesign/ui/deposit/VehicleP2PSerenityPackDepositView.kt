/*
 * Renders a fixed, top-aligned, start-aligned column that explains a deposit covered by the
 * serenity pack. It shows a description paragraph, then an illustration set between two 32dp gaps.
 * Below that come a main-intent tag, a benefits subheading and three icon rows for the
 * reservation, payment and warranty benefits. It holds no state; it reads only string and drawable
 * resources and applies the caller's modifier to the outer column.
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
import com.fenlelia.spark.components.image.Illustration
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
 * Layout of the deposit with the serenity pack
 */
@Composable
fun VehicleP2PSerenityPackDepositView(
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
        VerticalSpacer(32.dp)
        // The illustration is drawn from a fixed drawable resource and is passed a null content
        // description.
        Illustration(
            drawableRes = R.drawable.p2p_vehicle_illustration_serenity_pack,
            contentDescription = null
        )
        // A second 32dp spacer gives the illustration equal space above and below, separating it
        // from the tag.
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
        // headings use plain stringResource. Every row passes topSpace = true.
        VehicleInfoWithIcon(
            icon = SparkIcons.lockOutline,
            text = annotatedStringResource(R.string.p2p_vehicle_deposit_benefits_reservation),
            topSpace = true
        )
        // Each of the three benefit rows is separated from the next by 8dp, less than the 16dp
        // used around the benefits subheading.
        VerticalSpacer(8.dp)
        VehicleInfoWithIcon(
            icon = SparkIcons.securityOutline,
            text = annotatedStringResource(R.string.p2p_vehicle_deposit_benefits_payment),
            topSpace = true
        )
        VerticalSpacer(8.dp)
        // The warranty row reuses the same security icon as the payment row. It is the only row
        // that also passes an explainer text, read from a second annotated string resource.
        VehicleInfoWithIcon(
            icon = SparkIcons.securityOutline,
            text = annotatedStringResource(R.string.p2p_vehicle_deposit_benefits_warranty),
            explainer = annotatedStringResource(R.string.p2p_vehicle_deposit_benefits_warranty_payment),
            topSpace = true
        )
    }
}

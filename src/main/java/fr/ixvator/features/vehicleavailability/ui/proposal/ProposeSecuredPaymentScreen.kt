/*
 * Renders a modal that offers secured payment, or a loading screen in its place while isLoading is
 * true. The caller owns all state: it passes the loading and serenity-pack flags and gets close
 * and validate clicks back through the two callbacks, so the screen keeps no state of its own
 * beyond the scroll position. The content column stacks illustrations, a headline, a tag and two
 * check-marked benefit lines. It scrolls vertically when they are taller than the space the
 * scaffold leaves beside the validate button.
 */
package fr.ixvator.features.vehicleavailability.ui.proposal

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.buttons.ButtonFilled
import com.fenlelia.spark.components.buttons.ButtonIntent
import com.fenlelia.spark.components.dialog.ModalScaffold
import com.fenlelia.spark.components.image.Illustration
import com.fenlelia.spark.components.tags.TagFilled
import com.fenlelia.spark.components.tags.TagIntent
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.icons.SparkIcons
import com.fenlelia.spark.tokens.Layout
import com.fenlelia.spark.tokens.highlight
import fr.ixvator.features.vehicleavailability.R
import fr.ixvator.libraries.compose.common.SpaceSize
import fr.ixvator.libraries.compose.common.loaders.LoadingScreen
import fr.ixvator.libraries.vehicledesign.R as VehicleDesignR
import fr.ixvator.libraries.vehicledesign.ui.info.VehicleInfoWithIcon

@Composable
internal fun ProposeSecuredPaymentScreen(
    isLoading: Boolean,
    serenityPackShown: Boolean,
    onCloseClick: () -> Unit,
    onValidClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // While loading, modifier is not applied and neither callback can fire, because LoadingScreen
    // receives none of them.
    if (isLoading) {
        LoadingScreen()
    } else {
        // The validate button goes in bottomContent, outside the scrollable column, and uses the
        // modifier the scaffold hands it as it.
        ModalScaffold(
            onClose = onCloseClick,
            modifier = modifier,
            bottomContent = {
                ButtonFilled(
                    modifier = it,
                    onClick = onValidClick,
                    text = stringResource(id = R.string.p2p_vehicle_propose_secured_payment_validate),
                    intent = ButtonIntent.Main
                )
            }
        ) { innerPadding ->
            Column(
                modifier = Modifier
                    .padding(innerPadding)
                    .padding(vertical = Layout.gutter)
                    .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.spacedBy(SpaceSize.large)
            ) {
                // Content is inset by the scaffold's innerPadding plus a vertical gutter. Both
                // paddings come before verticalScroll, so they frame the scroll viewport instead
                // of scrolling with the content.
                Illustration(
                    id = VehicleDesignR.drawable.p2p_vehicle_illustration_availability,
                    contentDescription = null,
                    modifier = Modifier.fillMaxWidth()
                )

                // The serenity-pack illustration appears under the main one only when
                // serenityPackShown is true. Both illustrations are decorative and have no content
                // description.
                if (serenityPackShown) {
                    Illustration(
                        id = VehicleDesignR.drawable.p2p_vehicle_illustration_serenity_pack,
                        contentDescription = null
                    )
                }

                Text(
                    text = stringResource(id = R.string.p2p_vehicle_propose_secured_payment_title),
                    style = SparkTheme.typography.headline1
                )
                TagFilled(
                    text = stringResource(id = R.string.p2p_vehicle_propose_secured_payment_free_fees_tag),
                    intent = TagIntent.Main
                )
                Text(
                    text = stringResource(id = R.string.p2p_vehicle_propose_secured_payment_benefits_title),
                    style = SparkTheme.typography.body1.highlight
                )
                // The two benefit rows share the check icon and main color and differ only in the
                // string resource ID passed as text.
                VehicleInfoWithIcon(
                    icon = SparkIcons.check,
                    text = R.string.p2p_vehicle_propose_secured_payment_benefits_1,
                    color = SparkTheme.colors.main
                )
                VehicleInfoWithIcon(
                    icon = SparkIcons.check,
                    text = R.string.p2p_vehicle_propose_secured_payment_benefits_2,
                    color = SparkTheme.colors.main
                )
            }
        }
    }
}

/*
 * Shows a modal asking the owner to confirm that a vehicle is unavailable, backed by a
 * Hilt-provided view model. The stateful entry point observes two LiveData streams from the view
 * model. It shows a loader or hands plain values and click callbacks to a stateless display. The
 * display builds a modal with a main and a support button over a scrolling column. A single
 * serenity-pack flag switches the extra illustration, the title and the second benefit line.
 */
package fr.ixvator.features.vehicleavailability.ui.availability.deny

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.buttons.ButtonFilled
import com.fenlelia.spark.components.buttons.ButtonIntent
import com.fenlelia.spark.components.buttons.ButtonOutlined
import com.fenlelia.spark.components.dialog.ModalScaffold
import com.fenlelia.spark.components.image.Illustration
import com.fenlelia.spark.components.tags.TagFilled
import com.fenlelia.spark.components.tags.TagIntent
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.icons.SparkIcons
import com.fenlelia.spark.icons.check
import com.fenlelia.spark.tokens.Layout
import fr.ixvator.features.vehicleavailability.R
import fr.ixvator.libraries.compose.common.SpaceSize
import fr.ixvator.libraries.compose.common.loaders.LoadingScreen
import fr.ixvator.libraries.vehicledesign.R as VehicleDesignR
import fr.ixvator.libraries.vehicledesign.ui.info.VehicleInfoWithIcon

/**
 * Stateful wrapper: it owns the view model and holds no UI layout of its own.
 */
@Composable
internal fun ConfirmVehicleUnavailabilityScreen(
   model: ConfirmVehicleUnavailabilityViewModel = hiltViewModel(),
) {
    // Starts at false, so the modal content, not the loader, is drawn until the view model's
    // LiveData emits a value.
    val isLoading by model.loaderVisibilityState.observeAsState(initial = false)
    // Until versionState emits, the non-serenity variant is drawn, so the first frame may show the
    // secured-payment title before switching.
    val version by model.versionState.observeAsState(
        initial = ConfirmVehicleUnavailabilityVersion(
            isSerenityPack = false
        )
    )

    // While loading, the loader replaces the whole modal, including its buttons, so no click can
    // reach the view model during that time.
    if (isLoading) {
        LoadingScreen()
    } else {
        // The display's support button (onCancelClick) is wired to
        // onConfirmVehicleAvailabilityClick, while the close action goes to the view model's
        // onCancelClick.
        ConfirmVehicleUnavailabilityDisplay(
            showSerenityPack = version.isSerenityPack,
            onCloseClick = model::onCancelClick,
            onConfirmClick = model::onConfirmVehicleUnavailabilityClick,
            onCancelClick = model::onConfirmVehicleAvailabilityClick
        )
    }
}

/**
 * Stateless: every input comes through parameters, so it can be rendered without a view model.
 */
@Composable
fun ConfirmVehicleUnavailabilityDisplay(
    showSerenityPack: Boolean,
    onCloseClick: () -> Unit,
    onConfirmClick: () -> Unit,
    onCancelClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Each button slot receives a modifier from the scaffold as `it`, and that modifier is
    // forwarded to the button.
    ModalScaffold(
        onClose = onCloseClick,
        modifier = modifier,
        mainButton = {
            ButtonFilled(
                text = stringResource(R.string.p2p_vehicle_confirm_vehicle_unavailability_confirm_unavailability),
                onClick = onConfirmClick,
                modifier = it,
                intent = ButtonIntent.Main
            )
        },
        supportButton = {
            ButtonOutlined(
                text = stringResource(R.string.p2p_vehicle_confirm_vehicle_unavailability_confirm_availability),
                onClick = onCancelClick,
                modifier = it,
                intent = ButtonIntent.Support
            )
        },
        content = { innerPadding ->
            Column(
                modifier = Modifier
                    .padding(innerPadding)
                    .padding(vertical = Layout.gutter)
                    .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.spacedBy(SpaceSize.Large),
                horizontalAlignment = Alignment.Start
            ) {
                Illustration(
                    illustration = VehicleDesignR.drawable.p2p_vehicle_illustration_availability,
                    description = null,
                    modifier = Modifier.fillMaxWidth()
                )
                // Serenity variant only: a second illustration is added below the availability
                // one.
                if (showSerenityPack) {
                    Illustration(
                        illustration = VehicleDesignR.drawable.p2p_vehicle_illustration_serenity_pack,
                        description = null
                    )
                }
                // Example: showSerenityPack = true picks the serenity-pack title, and false picks
                // the secured-payment title.
                Text(
                    text = if (showSerenityPack) {
                        stringResource(R.string.p2p_vehicle_confirm_vehicle_unavailability_serenity_pack_title)
                    } else {
                        stringResource(R.string.p2p_vehicle_confirm_vehicle_unavailability_secured_payment_title)
                    },
                    style = SparkTheme.typography.headline1,
                )
                // The free-fees tag is shown in both variants.
                TagFilled(
                    text = stringResource(R.string.p2p_vehicle_confirm_vehicle_unavailability_free_fees_tag),
                    intent = TagIntent.Main
                )
                Text(
                    text = stringResource(id = R.string.p2p_vehicle_confirm_vehicle_unavailability_benefits_title),
                    style = SparkTheme.typography.body2
                )

                // The first benefit line is always shown.
                VehicleInfoWithIcon(
                    icon = SparkIcons.check,
                    text = R.string.p2p_vehicle_confirm_vehicle_unavailability_benefits_1,
                )
                // With showSerenityPack = true the list has two check lines, otherwise only one.
                if (showSerenityPack) {
                    VehicleInfoWithIcon(
                        icon = SparkIcons.check,
                        text = R.string.p2p_vehicle_confirm_vehicle_unavailability_benefits_2,
                    )
                }
            }
        }
    )
}

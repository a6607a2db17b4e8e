/*
 * Holds a reusable composable lambda that takes padding from its caller and lays out a scrolling
 * column. The column shows an illustration, a headline title and two numbered info steps, all
 * filled from drawable and string resources. The only state it keeps is the remembered scroll
 * position.
 */
package fr.ixvator.features.vehicleavailability.ui.availability.confirm

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.image.Illustration
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.tokens.Layout
import fr.ixvator.features.vehicleavailability.R
import fr.ixvator.libraries.compose.common.SpaceSize
import fr.ixvator.libraries.vehicledesign.R as VehicleDesignR

public object `ComposableSingletons$ConfirmVehicleAvailabilityScreenKt` {
    /**
     * The caller's innerPadding is applied first, then a vertical gutter adds more space inside
     * that area.
     */
    internal var `lambda-1`: @Composable (PaddingValues) -> Unit = { innerPadding ->
        Column(
            modifier = Modifier
                .padding(innerPadding)
                .padding(vertical = Layout.gutter)
                .verticalScroll(
                    state = rememberScrollState(),
                ),
            verticalArrangement = Arrangement.spacedBy(SpaceSize.large),
            horizontalAlignment = Alignment.Start,
        ) {
            Illustration(
                VehicleDesignR.drawable.p2p_vehicle_illustration_availability,
                null,
                modifier = Modifier
                    .fillMaxWidth(),
            )
            // The title is resolved through stringResource, so it follows the current
            // configuration's locale.
            Text(
                text = stringResource(
                    id = R.string.p2p_vehicle_confirm_vehicle_availability_serenity_pack_title,
                ),
                style = SparkTheme.typography.headline1,
            )
            // Each step passes a description resource id first and its index resource id second.
            IndexedInfo(
                R.string.p2p_vehicle_confirm_vehicle_availability_serenity_step_1_description,
                R.string.p2p_vehicle_confirm_vehicle_availability_serenity_step_1_index,
            )
            IndexedInfo(
                R.string.p2p_vehicle_confirm_vehicle_availability_serenity_step_2_description,
                R.string.p2p_vehicle_confirm_vehicle_availability_serenity_step_2_index,
            )
        }
    }
}

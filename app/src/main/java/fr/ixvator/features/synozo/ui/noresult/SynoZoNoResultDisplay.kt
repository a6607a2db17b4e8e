/*
 * Builds a Compose screen that shows an empty centered top bar, an illustration and a three-part
 * headline naming the vehicle, with two full-width action buttons pinned at the bottom. The caller
 * supplies both button callbacks, and the screen holds no state of its own. The vehicle brand and
 * model appear only in the highlighted middle headline line.
 */
package fr.ixvator.features.synozo.ui.noresult

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.appbar.CenterAlignedTopAppBar
import com.fenlelia.spark.components.buttons.ButtonFilled
import com.fenlelia.spark.components.buttons.ButtonIntent
import com.fenlelia.spark.components.buttons.ButtonOutlined
import com.fenlelia.spark.components.image.Illustration
import com.fenlelia.spark.components.scaffold.Scaffold
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.tokens.Layout
import fr.ixvator.features.synozo.R
import fr.ixvator.libraries.vehicledesign.R as VehicleDesignR

/**
 * Stateless screen: each button tap is forwarded unchanged to the matching callback, and the given
 * modifier is applied only to the outer Scaffold.
 */
@Composable
fun SynoZoNoResultDisplay(
    vehicleBrand: String,
    vehicleModel: String,
    onCloseClick: () -> Unit,
    onConfirmClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The bottom bar keeps the buttons fixed below the scrollable-free body, and the Scaffold's
    // content padding keeps the body clear of both bars.
    Scaffold(
        modifier = modifier.fillMaxWidth(),
        topBar = { NoMatchResultAppBar() },
        bottomBar = {
            Column(
                verticalArrangement = Arrangement.spacedBy(space = 8.dp, alignment = Alignment.Bottom),
                horizontalAlignment = Alignment.Start,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = Layout.bodyMargin)
                    .padding(top = 8.dp, bottom = 16.dp),
            ) {
                // Primary action, styled with the Main intent and placed above the outlined
                // button.
                ButtonFilled(
                    onClick = onConfirmClick,
                    text = stringResource(R.string.vehicle_estimation_no_result_go_to_deposit),
                    intent = ButtonIntent.Main,
                    modifier = Modifier.fillMaxWidth(),
                )
                // Secondary action, styled with the Support intent and wired to onCloseClick.
                ButtonOutlined(
                    onClick = onCloseClick,
                    text = stringResource(R.string.vehicle_estimation_no_result_back_to_search),
                    intent = ButtonIntent.Support,
                    modifier = Modifier.fillMaxWidth(),
                )
            }
        },
    ) { padding ->

        Column(
            verticalArrangement = Arrangement.spacedBy(space = 8.dp, alignment = Alignment.Bottom),
            horizontalAlignment = Alignment.Start,
            modifier = Modifier
                .padding(padding)
                .padding(horizontal = Layout.bodyMargin)
                .padding(top = 8.dp, bottom = 16.dp)
                .fillMaxWidth(),
        ) {
            // The body's inner padding is applied first, and its Bottom arrangement stacks these
            // children toward the bottom edge. A null contentDescription marks the illustration as
            // decorative for accessibility services.
            Illustration(
                VehicleDesignR.drawable.p2p_vehicle_illustration_missing_error,
                contentDescription = null,
                modifier = Modifier.fillMaxWidth(),
            )
            Text(
                text = stringResource(R.string.vehicle_estimation_no_result_title_first_part),
                style = SparkTheme.typography.headline1,
            )

            // Joins brand and model with one space, so "Renault" and "Clio" give "Renault Clio".
            // An empty model leaves a trailing space.
            Text(
                text = "$vehicleBrand $vehicleModel",
                style = SparkTheme.typography.headline1,
                color = SparkTheme.colors.main,
            )

            Text(
                text = stringResource(R.string.vehicle_estimation_no_result_title_second_part),
                style = SparkTheme.typography.headline1,
            )
        }
    }
}

/**
 * Passes an empty title, so the bar shows no text.
 */
@Composable
fun NoMatchResultAppBar() {
    CenterAlignedTopAppBar(
        title = {},
    )
}

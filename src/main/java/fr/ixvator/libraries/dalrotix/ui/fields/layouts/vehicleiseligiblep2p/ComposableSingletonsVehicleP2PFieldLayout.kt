/*
 * Supplies the fixed Compose content for the P2P steps view. Three lambdas each render one step
 * label from string resources. The first uses highlighted body2 and the others use body1.
 * `lambda-4` places them in a NextStepsTimeline, and `lambda-5` wraps that timeline in
 * LighthouseTheme. Each lambda is built once as an object property, so every caller shares the
 * same instance.
 */
package fr.ixvator.libraries.dalrotix.ui.fields.layouts.vehicleiseligiblep2p

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.tokens.highlight

import fr.ixvator.libraries.dalrotix.R
import fr.ixvator.libraries.compose.common.nextsteps.NextStepsIndicatorType
import fr.ixvator.libraries.compose.common.nextsteps.NextStepsTimeline
import fr.ixvator.libraries.compose.theme.LighthouseTheme

import kotlinx.collections.immutable.toImmutableList

@Suppress("PropertyName")
internal object ComposableSingletonsVehicleP2PFieldLayout {
    @Suppress("PrivatePropertyName")
    val `lambda-1`: @Composable () -> Unit = {
        Text(
            text = stringResource(id = R.string.ad_management_deposit_vehicle_P2P_steps_1),
            style = SparkTheme.typography.body2.highlight
        )
    }

    @Suppress("PrivatePropertyName")
    val `lambda-2`: @Composable () -> Unit = {
        Text(
            text = stringResource(id = R.string.ad_management_deposit_vehicle_P2P_steps_2),
            style = SparkTheme.typography.body1
        )
    }

    @Suppress("PrivatePropertyName")
    val `lambda-3`: @Composable () -> Unit = {
        Text(
            text = stringResource(id = R.string.ad_management_deposit_vehicle_P2P_steps_3),
            style = SparkTheme.typography.body1
        )
    }

    /**
     * The list order sets the display order: step 1 is the current step, and steps 2 and 3 are
     * next steps. The body reads the other properties only when composed, so declaration order
     * does not matter here.
     */
    @Suppress("PrivatePropertyName")
    val `lambda-4`: @Composable () -> Unit = {
        NextStepsTimeline(
            steps = listOf(
                NextStepsIndicatorType.CurrentStep to `lambda-1`,
                NextStepsIndicatorType.NextStep to `lambda-2`,
                NextStepsIndicatorType.NextStep to `lambda-3`
            ).toImmutableList()
        )
    }

    /**
     * This is the entry point that VehicleP2PFieldLayout passes to setContent.
     */
    @Suppress("PrivatePropertyName")
    val `lambda-5`: @Composable () -> Unit = {
        LighthouseTheme(false, content = `lambda-4`)
    }
}

/*
 * Shows a car banner on the online ads dashboard, but only while the remote config flag
 * DisplayVehicleBannerMyAds is enabled. The function holds no state of its own and reports
 * everything through onAction. It sends BannerDisplayed once when the banner enters composition,
 * and CtaClicked each time the button is pressed.
 */
package fr.ixvator.features.dashboardads.online.ui.vertical

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.buttons.ButtonFilled
import com.fenlelia.spark.components.text.Text

import fr.ixvator.config.entity.ClassifiedAutoRemoteConfigs
import fr.ixvator.features.dashboardads.R
import fr.ixvator.features.dashboardads.online.model.action.DashboardOnlineAdAction
import fr.ixvator.features.dashboardads.ui.model.BrandSource

@Suppress("RestrictedApiAndroidX")
@Composable
fun DashboardOnlineAdCars(
    onAction: (DashboardOnlineAdAction) -> Unit,
    modifier: Modifier = Modifier
) {

    // The flag is read on every composition; when it is false nothing is emitted and no action is
    // sent.
    val isCarBannerVisible = ClassifiedAutoRemoteConfigs.DisplayVehicleBannerMyAds.isEnabled

    if (isCarBannerVisible) {
        // The constant key means BannerDisplayed fires once per entry into composition, not on
        // each recomposition; if the flag turns off and back on, the effect restarts and fires
        // again.
        LaunchedEffect(Unit) {
            onAction(
                DashboardOnlineAdAction.Cars.BannerDisplayed
            )
        }

        // The caller's modifier applies only to this outer Row, which adds 16dp around the card.
        Row(
            modifier = modifier.padding(16.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Background comes before padding, so the 16dp inner padding sits inside the coloured
            // rounded area.
            Column(
                modifier = Modifier
                    .background(
                        color = SparkTheme.colors.neutralContainer,
                        shape = SparkTheme.shapes.small
                    )
                    .padding(16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    text = stringResource(
                        id = R.string.dashboard_ads_cars_pager_page_one_text
                    ),
                    color = SparkTheme.colors.onNeutralContainer,
                    style = SparkTheme.typography.subhead
                )
                // The click always reports BrandSource.OTHER, whatever led the user here.
                ButtonFilled(
                    onClick = {
                        onAction(
                            DashboardOnlineAdAction.Cars.CtaClicked(
                                brandSource = BrandSource.OTHER
                            )
                        )
                    },
                    text = stringResource(id = R.string.dashboard_ads_cars_pager_page_one_cta),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 8.dp)
                )
            }
        }
    }
}

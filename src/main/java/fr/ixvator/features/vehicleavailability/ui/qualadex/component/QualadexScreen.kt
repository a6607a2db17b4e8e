/*
 * Builds the qualadex screen for one vehicle ad. QualadexScreen sets up a scaffold with a titled
 * top bar and a two-button bottom bar, and fills its body with QualadexContent. The scaffold's
 * inner padding is handed down to QualadexContent, which applies it to its column. Neither
 * composable keeps state: the ad comes in as a parameter, and each click goes out through a lambda
 * the caller supplies.
 */
package fr.ixvator.features.vehicleavailability.ui.qualadex.component

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.appbar.TopAppBar
import com.fenlelia.spark.components.buttons.ButtonFilled
import com.fenlelia.spark.components.buttons.ButtonIntent
import com.fenlelia.spark.components.buttons.ButtonOutlined
import com.fenlelia.spark.components.image.Illustration
import com.fenlelia.spark.components.navigation.UpNavigationIcon
import com.fenlelia.spark.components.scaffold.Scaffold
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.tokens.dim1
import fr.ixvator.features.vehicleavailability.R
import fr.ixvator.features.vehicleavailability.ui.qualadex.QualadexViewModel
import fr.ixvator.libraries.vehicledesign.ui.layout.VehicleScaffoldButtons
import fr.ixvator.libraries.vehicledesign.ui.layout.VehicleScaffoldColumn
import fr.ixvator.libraries.vehicledesign.R as VehicleDesignR

/**
 * Full-screen qualadex step for the given ad. All navigation is delegated to the callers: the
 * up arrow, the confirm button and the cancel button each only invoke their own lambda, so leaving
 * the screen is the caller's job.
 */
@Composable
internal fun QualadexScreen(
    showAd: QualadexViewModel.ShowAd,
    onCloseClick: () -> Unit,
    onConfirmClick: () -> Unit,
    onCancelClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The body lambda gets innerPadding from this Scaffold, and passing it on lets the content
    // column sit clear of the top bar and the bottom buttons.
    Scaffold(
        modifier = modifier,
        topBar = {
            TopAppBar(
                title = { Text(stringResource(R.string.p2p_vehicle_qualadex_my_vehicle)) },
                navigationIcon = { UpNavigationIcon(onClick = onCloseClick) }
            )
        },
        bottomBar = {
            VehicleScaffoldButtons(
                {
                    // The filled Main-intent continue button comes first in
                    // VehicleScaffoldButtons, and the outlined Support-intent cancel button comes
                    // second.
                    ButtonFilled(
                        text = stringResource(R.string.p2p_vehicle_qualadex_action_continue),
                        intent = ButtonIntent.Main,
                        onClick = onConfirmClick
                    )
                },
                {
                    ButtonOutlined(
                        text = stringResource(R.string.p2p_vehicle_qualadex_action_cancel),
                        intent = ButtonIntent.Support,
                        onClick = onCancelClick
                    )
                }
            )
        }
    ) { innerPadding ->
        QualadexContent(
            showAd = showAd,
            innerPadding = innerPadding
        )
    }
}

/**
 * Takes its padding as a parameter rather than creating a scaffold, so it relies on the caller to
 * supply the bar insets.
 */
@Composable
internal fun QualadexContent(
    showAd: QualadexViewModel.ShowAd,
    innerPadding: PaddingValues
) {
    // From top to bottom: illustration, headline, caption, ad summary, then a dimmed note.
    VehicleScaffoldColumn(innerPadding) {
        // A null contentDescription marks the illustration as decorative, so accessibility
        // services skip it.
        Illustration(
            VehicleDesignR.drawable.p2p_vehicle_illustration_talk_about,
            contentDescription = null,
            modifier = Modifier.fillMaxWidth()
        )
        Text(
            text = stringResource(R.string.p2p_vehicle_qualadex_title),
            style = SparkTheme.typography.headline1,
            modifier = Modifier.fillMaxWidth()
        )
        // Unlike the headline, this caption has no fillMaxWidth, so it only takes the width of its
        // text.
        Text(
            text = stringResource(R.string.p2p_vehicle_qualadex_ad_container_title),
            style = SparkTheme.typography.body1
        )
        // This is the only element here that depends on showAd; the rest is fixed resource text.
        AdSummary(
            showAd = showAd,
            modifier = Modifier.fillMaxWidth()
        )
        // Uses the onBackground color at the dim1 level with body2 style, so this note reads as
        // secondary to the caption above.
        Text(
            text = stringResource(R.string.p2p_vehicle_qualadex_ad_container_info),
            style = SparkTheme.typography.body2,
            color = SparkTheme.colors.onBackground.dim1,
        )
    }
}

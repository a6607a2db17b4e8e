/*
 * Renders a padded surface holding one full-width outlined button. Tapping it passes the ad,
 * referrer info and search request from the given state to the caller's openContactForm callback.
 * The composable only reads those three fields and ignores the state's event.
 */
package fr.ixvator.features.adview.verticals.realestate.cta

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.fenlelia.spark.components.buttons.ButtonIntent
import com.fenlelia.spark.components.buttons.ButtonOutlined
import com.fenlelia.spark.components.surface.Surface

import fr.ixvator.core.ad.Ad
import fr.ixvator.core.search.SearchRequestModel
import fr.ixvator.features.search.AdReferrerInfo
import fr.ixvator.libraries.adviewshared.R

@Composable
fun AdViewLocationCtaScreen(
    locationState: AdViewLocationCtaState,
    openContactForm: (Ad, AdReferrerInfo?, SearchRequestModel?) -> Unit,
    modifier: Modifier = Modifier
) {
    Surface (modifier = modifier) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 8.dp),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.Top
        ) {
            // weight(1f) stretches the only child across the padded Row, so the Center arrangement
            // has no visible effect.
            ButtonOutlined(
                modifier = Modifier.weight(1f),
                text = stringResource(R.string.adview_real_estate_location_cta_button_title),
                intent = ButtonIntent.Support,
                onClick = {
                    openContactForm(
                        locationState.ad,
                        locationState.adReferrerInfo,
                        locationState.searchRequestModel
                    )
                }
            )
        }
    }
}

/*
 * Supplies the negotiation offer screen's title as a composable lambda that draws the localized
 * negotiation title as full-width, centered text.
 */
package fr.ixvator.features.negotiation.ui.offer

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.fenlelia.spark.components.text.Text
import fr.ixvator.features.negotiation.R

internal val negotiationOfferScreenTitle: @Composable () -> Unit = {
    Text(
        text = stringResource(id = R.string.negotiation_title),
        modifier = Modifier.fillMaxWidth(),
        textAlign = TextAlign.Center,
    )
}

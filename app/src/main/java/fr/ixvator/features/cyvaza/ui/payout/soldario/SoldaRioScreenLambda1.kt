/*
 * Renders a static, vertically scrollable body made of a decorative illustration and three texts
 * taken from the kyc_missing string resources. Its layout matches the KYC error body, with a muted
 * tips paragraph added at the end. The caller's padding is applied first and the vertical gutter
 * after it, and both sit outside the scrolling area.
 */
package fr.ixvator.features.cyvaza.ui.payout.soldario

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

import fr.ixvator.features.cyvaza.R
import fr.ixvator.libraries.compose.common.SpaceSize

/**
 * SpaceSize.large separates each pair of children, so the tips paragraph sits one large step below
 * the description. Start alignment has no visible effect on the texts, because each one fills the
 * full width.
 */
internal val soldaRioScreenLambda1: @Composable (PaddingValues) -> Unit = { innerPadding ->
    Column(
        modifier = Modifier
            .padding(innerPadding)
            .padding(vertical = Layout.gutter)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.spacedBy(SpaceSize.large),
        horizontalAlignment = Alignment.Start
    ) {
        // With no content description, accessibility services treat the illustration as
        // decorative.
        Illustration(
            drawableRes = fr.ixvator.libraries.vehicledesign.R.drawable.p2p_vehicle_illustration_vehicle_coin,
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = SpaceSize.xxlarge)
        )
        Text(
            text = stringResource(R.string.p2p_vehicle_payout_kyc_missing_title),
            style = SparkTheme.typography.headline1,
            modifier = Modifier.fillMaxWidth()
        )
        Text(
            text = stringResource(R.string.p2p_vehicle_payout_kyc_missing_description),
            style = SparkTheme.typography.body2,
            modifier = Modifier.fillMaxWidth()
        )
        // Uses the same body2 style as the description; only the neutral colour sets it apart as
        // secondary text.
        Text(
            text = stringResource(R.string.p2p_vehicle_payout_kyc_missing_tips),
            style = SparkTheme.typography.body2,
            modifier = Modifier.fillMaxWidth(),
            color = SparkTheme.colors.neutral
        )
    }
}

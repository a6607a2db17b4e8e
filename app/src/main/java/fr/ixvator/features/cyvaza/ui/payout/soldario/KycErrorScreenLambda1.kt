/*
 * Renders a static, vertically scrollable error body: a decorative illustration, then a title and
 * a description read from string resources. It takes padding from its caller and applies it before
 * adding its own vertical gutter.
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
 * Both paddings come before verticalScroll, so the insets shrink the scroll viewport itself
 * instead of scrolling away with the content. spacedBy places SpaceSize.large between each pair of
 * children, with no gap before the first child or after the last.
 */
internal val kycErrorScreenLambda1: @Composable (PaddingValues) -> Unit = { innerPadding ->
    Column(
        modifier = Modifier
            .padding(innerPadding)
            .padding(vertical = Layout.gutter)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.spacedBy(SpaceSize.large),
        horizontalAlignment = Alignment.Start
    ) {
        // A null content description gives the image no accessibility label, so screen readers
        // skip it as decorative. Its xxlarge vertical padding adds to the column spacing above and
        // below it.
        Illustration(
            drawableRes = fr.ixvator.libraries.vehicledesign.R.drawable.p2p_vehicle_illustration_vehicle_coin,
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = SpaceSize.xxlarge)
        )
        Text(
            text = stringResource(R.string.p2p_vehicle_payout_kyc_error_title),
            style = SparkTheme.typography.headline1,
            modifier = Modifier.fillMaxWidth()
        )
        Text(
            text = stringResource(R.string.p2p_vehicle_payout_kyc_error_description),
            style = SparkTheme.typography.body2,
            modifier = Modifier.fillMaxWidth()
        )
    }
}

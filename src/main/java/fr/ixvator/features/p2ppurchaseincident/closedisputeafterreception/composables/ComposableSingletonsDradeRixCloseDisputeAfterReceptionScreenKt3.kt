/*
 * Builds the body a scaffold gives its inner padding to: a full-size, scrolling column that stacks
 * a centered illustration, a title, a description and an info surface, with fixed dp spacers
 * between them. The scroll state starts at offset 0. The padding modifier comes after
 * verticalScroll, so the insets sit inside the scrolled content and move with it rather than
 * staying fixed.
 */
package fr.ixvator.features.p2ppurchaseincident.closedisputeafterreception.composables

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.image.Illustration
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.components.surface.Surface
import com.fenlelia.spark.components.text.Text
import fr.ixvator.features.p2ppurchaseincident.R

// Scaffold content: scrollable column with the illustration, title, description and an info surface
internal val dradeRixCloseDisputeLambda3: @Composable (PaddingValues) -> Unit = { innerPadding: PaddingValues ->
    val rememberScrollState = rememberScrollState(0)

    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState)
            .padding(innerPadding),
    ) {
        // The 32 dp top gap adds to the scaffold's top inset, because the padding wraps everything
        // in the column.
        VerticalSpacer(32.dp)

        // The illustration is fixed at 197 by 170 dp. Its null content description marks it as
        // decorative, so accessibility services skip it.
        Illustration(
            R.drawable.p2p_purchase_incident_close_dispute,
            contentDescription = null,
            modifier = Modifier
                .size(197.dp, 170.dp)
                .align(Alignment.CenterHorizontally),
        )

        VerticalSpacer(24.dp)

        Text(
            text = stringResource(R.string.p2p_purchase_incident_close_dispute_title),
            modifier = Modifier.align(Alignment.CenterHorizontally),
            style = SparkTheme.typography.headline2,
        )

        // The 8 dp gap keeps the title and description closer together than the 24 dp gaps around
        // the illustration and the surface.
        VerticalSpacer(8.dp)

        Text(
            text = stringResource(R.string.p2p_purchase_incident_close_dispute_description),
            modifier = Modifier.align(Alignment.CenterHorizontally),
            style = SparkTheme.typography.body1,
        )

        VerticalSpacer(24.dp)

        // The surface takes its whole body from dradeRixCloseDisputeLambda2, so what the
        // info box shows is defined there, not here.
        Surface(
            shape = SparkTheme.shapes.small,
            color = SparkTheme.colors.neutralContainer,
            content = dradeRixCloseDisputeLambda2,
        )
    }
}

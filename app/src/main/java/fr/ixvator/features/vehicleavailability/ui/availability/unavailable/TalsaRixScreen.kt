/*
 * Defines the body of a screen that shows an error illustration above a headline text read from
 * this feature's string resources, stacked in a scrollable column.
 */
package fr.ixvator.features.vehicleavailability.ui.availability.unavailable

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

/**
 * The caller's padding is applied first so content stays inside the insets it reserves. The gutter
 * then adds vertical space within that area. Scrolling comes last, so the scroll viewport sits
 * inside both paddings and tall content stays reachable.
 */
internal val screenLambda: @Composable (PaddingValues) -> Unit = { paddingValues ->
    Column(
        modifier = Modifier
            .padding(paddingValues)
            .padding(vertical = Layout.gutter)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.spacedBy(SpaceSize.large),
        horizontalAlignment = Alignment.Start
    ) {
        // Takes the drawable from the common Android module's resources rather than this feature's
        // R.
        Illustration(
            fr.ixvator.common.android.R.drawable.commonandroid_illu_error,
            null,
            Modifier.fillMaxWidth()
        )
        // This padding adds to the column's spacedBy gap, so the text sits further from the
        // illustration than that gap alone.
        Text(
            text = stringResource(R.string.p2p_vehicle_unavailable_description),
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = SpaceSize.large),
            style = SparkTheme.typography.headline1
        )
    }
}

/*
 * Shows the loading state of the sharing bottom sheet: a column aligned to the top and centered
 * horizontally, holding a main-intent spinner with a localized loading message below it.
 */
package fr.ixvator.features.realestaterentalprofilesharing.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.progress.Spinner
import com.fenlelia.spark.components.progress.SpinnerIntent
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.components.text.Text
import fr.ixvator.features.realestaterentalprofilesharing.R

@Composable
internal fun RealEstateSharingBottomSheetLoader(
    modifier: Modifier = Modifier
) {
    // The caller's modifier comes before the 16.dp padding, so the 32.dp spacer adds to that
    // padding. The spinner therefore sits 48.dp below the column's top edge.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = modifier.padding(16.dp)
    ) {
        VerticalSpacer(height = 32.dp)
        Spinner(intent = SpinnerIntent.Main)
        VerticalSpacer(height = 16.dp)
        Text(
            text = stringResource(R.string.real_estate_rental_profile_sharing_dialog_loader),
            style = SparkTheme.typography.headline2
        )
    }
}

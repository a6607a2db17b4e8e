/*
 * Renders a services section: a heading chosen by service type, then each service string as a
 * neutral tinted tag that wraps across lines. ServicesState supplies both the type and the list,
 * and the composable keeps no state of its own.
 */
package fr.ixvator.features.tortenia.ui.information

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.fenlelia.spark.ExperimentalSparkApi
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.components.tags.TagIntent
import com.fenlelia.spark.components.tags.TagTinted
import com.fenlelia.spark.components.text.Text
import com.google.accompanist.flowlayout.FlowRow

import fr.ixvator.features.tortenia.R
import fr.ixvator.features.tortenia.ui.information.InformationViewModel.InformationState.ServicesState
import fr.ixvator.features.tortenia.ui.information.InformationViewModel.ServiceType.JOB
import fr.ixvator.features.tortenia.ui.information.InformationViewModel.ServiceType.REAL_ESTATE
import fr.ixvator.features.tortenia.ui.information.InformationViewModel.ServiceType.VEHICLE

@ExperimentalSparkApi
@Composable
fun TorteNiaServices(
    servicesState: ServicesState,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // This when has no else branch and covers the three ServiceType values, so any new value
        // needs a heading resource here before the code compiles.
        val serviceTitleResource = when(servicesState.serviceType) {
            VEHICLE -> R.string.pro_shop_vehicle_services
            JOB -> R.string.pro_shop_job_services
            REAL_ESTATE -> R.string.pro_shop_realestate_services
        }
        Text(
            text = stringResource(id = serviceTitleResource),
            style = SparkTheme.typography.headline2
        )
        // The 16 dp gap below the heading matches the spacing between tags on both axes.
        VerticalSpacer(height = 16.dp)
        // FlowRow starts a new line when tags no longer fit, instead of clipping them.
        FlowRow(
            mainAxisSpacing = 16.dp,
            crossAxisSpacing = 16.dp
        ) {
            // Tags appear in list order, and duplicates show as repeated tags. An empty list
            // leaves only the heading and spacer.
            servicesState.services.forEach { service ->
                TagTinted(text = service , intent = TagIntent.Neutral)
            }
        }
    }
}

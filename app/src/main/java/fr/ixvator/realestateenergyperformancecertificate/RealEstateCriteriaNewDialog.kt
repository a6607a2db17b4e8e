/*
 * Renders a vertical dialog body for one ad criterion: a title, an "old" subtitle and image, a
 * "new" subtitle and image, and a closing message. Six values are picked by the same two-way match
 * on adParam.idKey, where "ges" selects the gas resources and "energy_rate" selects the energy
 * resources. Any other key throws IllegalStateException during composition, before anything is
 * drawn. The Column then stacks the chosen pieces in a fixed top-to-bottom order.
 */
package fr.ixvator.realestateenergyperformancecertificate

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.image.Image
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.tokens.highlight

import fr.ixvator.core.ad.AdParam

@Composable
fun RealEstateCriteriaNewDialog(adParam: AdParam, modifier: Modifier = Modifier) {
    // Each of the six matches must cover the same keys. Supporting a new key means adding a branch
    // to every one of them, or composition throws at the first match that lacks it.
    val title = when (adParam.idKey) {
        "ges" -> stringResource(R.string.real_estate_energy_performance_certificate_gas_title)
        "energy_rate" -> stringResource(R.string.real_estate_energy_performance_certificate_energy_title)
        else -> throw IllegalStateException()
    }
    val oldSubtitle = when (adParam.idKey) {
        "ges" -> stringResource(R.string.real_estate_energy_performance_certificate_gas_subtitle_old)
        "energy_rate" -> stringResource(R.string.real_estate_energy_performance_certificate_energy_subtitle_old)
        else -> throw IllegalStateException()
    }
    // The image branches yield drawable resource IDs rather than resolved strings, and these IDs
    // are passed straight to Image.
    val oldImage = when (adParam.idKey) {
        "ges" -> R.drawable.real_estate_energy_performance_certificate_gas_immo_old
        "energy_rate" -> R.drawable.real_estate_energy_performance_certificate_energy_immo_old
        else -> throw IllegalStateException()
    }
    val newSubtitle = when (adParam.idKey) {
        "ges" -> stringResource(R.string.real_estate_energy_performance_certificate_gas_subtitle_new)
        "energy_rate" -> stringResource(R.string.real_estate_energy_performance_certificate_energy_subtitle_new)
        else -> throw IllegalStateException()
    }
    val newImage = when (adParam.idKey) {
        "ges" -> R.drawable.real_estate_energy_performance_certificate_gas_immo_new
        "energy_rate" -> R.drawable.real_estate_energy_performance_certificate_energy_immo_new
        else -> throw IllegalStateException()
    }
    val message = when (adParam.idKey) {
        "ges" -> stringResource(R.string.real_estate_energy_performance_certificate_gas_message)
        "energy_rate" -> stringResource(R.string.real_estate_energy_performance_certificate_energy_message)
        else -> throw IllegalStateException()
    }
    // The 16dp bottom padding is appended to whatever modifier the caller supplies, so it adds to
    // any padding the caller already set.
    Column(
        modifier = modifier.padding(bottom = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The title's own 16dp bottom padding separates it from the first subtitle, independent of
        // the column's padding.
        Text(
            text = title,
            modifier = Modifier.padding(bottom = 16.dp),
            style = SparkTheme.typography.headline1
        )
        Text(text = oldSubtitle, style = SparkTheme.typography.body2.highlight)
        // Null contentDescription leaves the image without an accessibility label. fillMaxWidth
        // stretches it to the column width, and the vertical padding separates it from the
        // surrounding text.
        Image(
            oldImage,
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 16.dp)
        )
        Text(text = newSubtitle, style = SparkTheme.typography.body2.highlight)
        Image(
            newImage,
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 16.dp)
        )
        // Unlike the two subtitles, the message uses plain body2 without highlight.
        Text(
            text = message,
            style = SparkTheme.typography.body2
        )
    }
}

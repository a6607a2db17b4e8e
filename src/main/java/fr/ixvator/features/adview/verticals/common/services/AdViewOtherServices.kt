/*
 * Renders a titled block of services: a headline, then one lazy entry per AdParam showing its
 * label followed by its sub-parameters' labels. Entries after the first begin with a vertically
 * padded divider, while the first begins with a 16dp spacer, so each entry is separated from what
 * comes before it.
 */
package fr.ixvator.features.adview.verticals.common.services

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.divider.Divider
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.tokens.highlight
import fr.ixvator.core.ad.AdParam
import kotlinx.collections.immutable.ImmutableList

@Composable
fun AdViewOtherServices(
    title: String,
    services: ImmutableList<AdParam>,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(16.dp)
    ) {
        Text(
            text = title,
            style = SparkTheme.typography.headline2
        )
        // Each service is a separate lazy item, and its position in the list decides whether the
        // item opens with a divider or a spacer.
        LazyColumn {
            services.forEachIndexed { index, adParam ->
                item {
                    if (index > 0) {
                        Divider(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(vertical = 16.dp)
                        )
                    } else {
                        VerticalSpacer(16.dp)
                    }
                    // labelValue takes priority over labelKey; if both are null, no label Text is
                    // drawn.
                    val labelValue = adParam.labelValue ?: adParam.labelKey
                    labelValue?.let { label ->
                        Text(
                            text = label,
                            style = SparkTheme.typography.body2.highlight
                        )
                    }
                    adParam.subparams.forEach {
                        VerticalSpacer(16.dp)
                        // A sub-parameter without a labelValue still gets its spacer and an empty
                        // Text, so it keeps its vertical slot.
                        Text(
                            text = it.labelValue ?: "",
                            style = SparkTheme.typography.caption
                        )
                    }
                }
            }
        }
    }
}

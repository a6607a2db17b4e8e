/*
 * Renders one ad criterion as a row: a 28dp illustration chosen from the param's id key and
 * category, then a label over a value, and, for clickable params, a trailing icon button.
 * Everything shown is read from AdViewCriteriaItemState, which carries the AdParam, the category
 * id and an optional GalnoRex. A tap on the button hands that same AdParam back through onClick,
 * so the caller decides what the click does.
 */
package fr.ixvator.libraries.adviewshared.criteria

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.icons.IconButton
import com.fenlelia.spark.components.image.Illustration
import com.fenlelia.spark.components.spacer.HorizontalSpacer
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.tokens.EmphasizeDim1
import com.fenlelia.spark.tokens.EmphasizeDim2

import fr.ixvator.core.ad.AdParam

@Composable
fun AdViewCriteriaItem(
    state: AdViewCriteriaItemState,
    onClick: (AdParam) -> Unit,
    modifier: Modifier = Modifier
) {
    // The caller's modifier comes first, so the 4dp bottom padding is added after whatever the
    // caller set.
    Row(
        modifier = modifier.padding(bottom = 4.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {

        Column(
            modifier = Modifier
                .align(Alignment.Top),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // A null idKey is passed as an empty string, so the provider is always called with a
            // non-null key together with the category id.
            Illustration(
                AdViewCriteriaDrawableProvider.getDrawableRes(
                    state.adParam.idKey.orEmpty(),
                    state.categoryId
                ),
                contentDescription = null,
                modifier = Modifier.size(28.dp)
            )
        }
        HorizontalSpacer(16.dp)
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Column(
                modifier = Modifier
                    .align(Alignment.Top)
                    .weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                EmphasizeDim1 {
                    Text(
                        text = state.adParam.labelKey.orEmpty(),
                        color = SparkTheme.colors.neutral,
                        style = SparkTheme.typography.body2
                    )
                }
                VerticalSpacer(4.dp)
                // The zallelia index replaces the plain text value for this one key; when
                // galnoRex is null nothing is drawn under the label, not even an empty
                // text.
                if (state.adParam.idKey == "zallelia_index") {
                    state.galnoRex?.also { GalnoRexRateView(it) }
                } else {
                    Text(text = state.adParam.labelValue.orEmpty(), style = SparkTheme.typography.body2)
                }
            }
            // The spacer sits inside this check as well, so a non-clickable row gets no trailing
            // gap.
            if (state.adParam.isClickable()) {
                HorizontalSpacer(4.dp)
                EmphasizeDim2 {
                    IconButton(onClick = { onClick(state.adParam) }) {
                    }
                }
            }
        }
    }
}

/*
 * Draws one filter section: a header with the feature label and a clear button, then one checkbox
 * per option when the feature's values are the Simple kind. Each checkbox starts checked if
 * isValueAlreadySet finds its value in enums. Checked values are gathered into one list shared by
 * the header and every checkbox. A toggle edits that list and reports all of it through
 * onUpdateEnumItemCriteria under feature.param, while the clear button empties it and calls
 * onClearSearchCriteria.
 */
package fr.ixvator.libraries.searchfilters.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.buttons.ButtonGhost
import com.fenlelia.spark.components.buttons.ButtonIntent
import com.fenlelia.spark.components.text.Text
import fr.ixvator.repositories.formsdata.entities.Feature
import com.fenlelia.spark.res.annotatedStringResource
import fr.ixvator.libraries.searchfilters.R
import fr.ixvator.libraries.searchfilters.utils.isValueAlreadySet
import kotlinx.collections.immutable.ImmutableMap

@Composable
fun FormMultiCheckBoxLayout(
    feature: Feature,
    enums: ImmutableMap<String, List<String>>,
    onUpdateEnumItemCriteria: (String, List<String>) -> Unit,
    onClearSearchCriteria: (String) -> Unit,
    aggregations: ImmutableMap<String, Long>?,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Not remembered, so each composition starts it empty and refills it from enums while the
        // options below are drawn.
        val selectedValues = mutableListOf<String>()

        Row(
            modifier = Modifier.padding(start = 16.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = feature.label,
                modifier = Modifier.weight(1f),
                style = SparkTheme.typography.headline2
            )
            // Empties the local list as well as asking the caller to clear feature.param, so taps
            // made before the next composition do not resend old values.
            ButtonGhost(
                onClick = {
                    selectedValues.clear()
                    onClearSearchCriteria(
                        feature.param
                    )
                },
                text = annotatedStringResource(id = R.string.searchfilters_search_filters_clear_fields),
                intent = ButtonIntent.Surface
            )
        }

        Column(
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.Top
        ) {
            // Only Simple values produce checkboxes; any other kind leaves just the header.
            when (val values = feature.values) {
                is Feature.Values.Simple -> {
                    values.forEach { value ->
                        var isChecked = isValueAlreadySet(
                            value = value.value,
                            feature = feature,
                            enums = enums
                        )
                        // Seeds the shared list with saved values; an option whose value is null
                        // is skipped.
                        if (isChecked) {
                            value.value?.let { selectedValues.add(it) }
                        }

                        // Null when there are no aggregations or none for this value.
                        val count = aggregations?.get(value.value)

                        // Each tap flips this option's captured isChecked and sends the whole
                        // list. For example, with A saved, tapping C sends [A, C], then tapping A
                        // sends [C]. A null value leaves the list unchanged but still fires the
                        // callback.
                        FilterCheckBox(
                            checked = isChecked,
                            label = value.label,
                            onCheckedChange = {
                                isChecked = !isChecked
                                value.value?.let {
                                    if (isChecked) {
                                        selectedValues.add(it)
                                    } else {
                                        selectedValues.remove(it)
                                    }
                                }
                                onUpdateEnumItemCriteria(feature.param, selectedValues)
                            },
                            modifier = Modifier.fillMaxWidth(),
                            counter = count
                        )
                    }
                }
                else -> Unit
            }
        }
    }
}

/*
 * Renders the ad-type step of a category flow: a read-only field that shows the chosen
 * subcategory's name, then a radio-style list of that subcategory's ad types. The caller owns all
 * selection state. The current choice comes in as `type`, and taps go back out through
 * onCategoryDropDownClicked and onAdTypeSelected, so nothing is stored here. AdTypeSelection
 * decides which row is marked, and AdTypeItem draws one row and reports its tap.
 */
package fr.ixvator.features.obvenex.ui.pages.category

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.spacer.HorizontalSpacer
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.components.textfields.SelectTextField
import com.fenlelia.spark.components.toggles.RadioButton
import fr.ixvator.core.categories.AdType
import fr.ixvator.features.obvenex.R
import fr.ixvator.features.obvenex.ui.pages.category.model.SubcategoryWithOption
import fr.ixvator.libraries.compose.common.SpaceSize

@Composable
internal fun AdTypeSelection(
    categorySuggestionSelected: SubcategoryWithOption,
    type: AdType?,
    onAdTypeSelected: (AdType) -> Unit,
    onCategoryDropDownClicked: () -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier
    ) {
        VerticalSpacer(SpaceSize.xlarge)

        var dropDown by remember { mutableStateOf(false) }

        // `expanded` is fixed at false, so this field never opens a menu of its own. Taps on it
        // and expand requests are both passed to onCategoryDropDownClicked for the caller to
        // handle.
        SelectTextField(
            modifier = Modifier
                .fillMaxWidth()
                .clickable { onCategoryDropDownClicked() },
            value = categorySuggestionSelected.subcategory.name,
            onValueChange = { },
            label = stringResource(id = R.string.obvenex_category_selected_label),
            expanded = false,
            onExpandedChange = {
                dropDown = !dropDown
                onCategoryDropDownClicked.invoke()
            },
            onDismissRequest = { dropDown = false },
            readOnly = true,
        ) { }
        VerticalSpacer(SpaceSize.xlarge)

        Text(
            text = stringResource(R.string.obvenex_ad_type_to_select),
            style = SparkTheme.typography.subhead,
            color = SparkTheme.colors.onSurface,
        )

        VerticalSpacer(SpaceSize.large)

        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.spacedBy(SpaceSize.large)
        ) {
            // Rows are matched by label, not by object identity. A null `type` marks no row, and
            // if two ad types share a label both show as selected.
            categorySuggestionSelected.subcategory.adTypes.forEach { item ->
                AdTypeItem(
                    adType = item,
                    isSelected = type?.label == item.label,
                    onAdTypeSelected = onAdTypeSelected,
                )
            }
        }
    }
}

@Composable
fun AdTypeItem(
    adType: AdType,
    isSelected: Boolean,
    onAdTypeSelected: (AdType) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The whole row is the click target, and it reports its adType even when that type is already
    // selected.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clickable { onAdTypeSelected.invoke(adType) }
    ) {
        // onClick is null so that the radio button only shows state, and the tap is handled by the
        // Row's clickable.
        RadioButton(
            selected = isSelected,
            onClick = null
        )
        HorizontalSpacer(SpaceSize.medium)
        // The label is drawn above the description, each with its own text style.
        Column(modifier = Modifier) {
            Text(
                text = adType.label,
                style = SparkTheme.typography.body1,
                color = SparkTheme.colors.onBackground,
            )
            Text(
                text = adType.description,
                style = SparkTheme.typography.caption,
                color = SparkTheme.colors.onBackground,
            )
        }
    }
}

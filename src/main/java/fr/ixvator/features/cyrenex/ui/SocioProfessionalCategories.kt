/*
 * Draws a section of two read-only fields below a divider and a heading, inside the caller's
 * column. Each field turns a stored selection into text: the activity sector id becomes one
 * category label, and the set of focus ids becomes a comma-joined list of labels. Taps do not
 * change anything here. They go to the caller's callbacks, so the text only changes when the
 * caller recomposes with new fields.
 */
package fr.ixvator.features.cyrenex.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.divider.Divider
import com.fenlelia.spark.components.icons.Icon
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.icons.SparkIcons
import com.fenlelia.spark.tokens.dim4
import fr.ixvator.features.cyrenex.R
import fr.ixvator.features.cyrenex.model.AccountFocusUiModel
import fr.ixvator.features.cyrenex.model.AccountOccupationalCategoryUiModel
import fr.ixvator.features.cyrenex.model.form.AccountFocusField
import fr.ixvator.features.cyrenex.model.form.ActivitySectorField
import fr.ixvator.libraries.compose.res.resources

/**
 * Section for Socio-Professional categories.
 *
 * @param activitySectorField The activity sector field.
 * @param onActivitySectorClick The callback to call when the activity sector field is clicked.
 * @param pointOfInterestField The point of interest field.
 * @param onPointOfInterestClick The callback to call when the point of interest field is clicked.
 */
@Composable
internal fun ColumnScope.SocioProfessionalCategories(
    activitySectorField: ActivitySectorField,
    onActivitySectorClick: () -> Unit,
    pointOfInterestField: AccountFocusField,
    onPointOfInterestClick: (AccountFocusField) -> Unit
) {
    VerticalSpacer(24.dp)
    Divider(
        color = SparkTheme.colors.neutral.dim4
    )
    VerticalSpacer(24.dp)
    Text(
        text = stringResource(
            id = R.string.cyrenex_other_information
        ),
        style = SparkTheme.typography.subhead
    )
    VerticalSpacer(24.dp)
    // An activity sector value that matches no category id shows as an empty field instead of
    // failing.
    ClickableReadOnlyTextField(
        label = stringResource(R.string.cyrenex_category),
        value = AccountOccupationalCategoryUiModel
            .findById(activitySectorField.value)
            ?.let {
                // stringResource can be called here because let is an inline lambda running in the
                // composable's scope.
                stringResource(id = it.textId)
            }.orEmpty(),
        onClick = onActivitySectorClick,
        trailingIcon = {
            Icon(
                sparkIcon = SparkIcons.ArrowHorizontalDown,
                contentDescription = null
            )
        }
    )
    // Resources are fetched up front because joinToString's transform is not inline, so a
    // composable such as stringResource cannot be called inside it.
    val resources = resources()
    VerticalSpacer(24.dp)
    // Both a null selection and an empty list show an empty string.
    ClickableReadOnlyTextField(
        label = stringResource(
            id = R.string.cyrenex_point_of_interest
        ),
        value = pointOfInterestField.selected.let { selected ->
            selected?.let { list ->
                AccountFocusUiModel.entries.filter {
                    // Labels follow the order of the entries, not the order of the selection, and
                    // ids that match no entry are dropped. For example, with entries A then B, a
                    // selection of [B, A] shows "A, B".
                    list.contains(it.id)
                }.joinToString(", ") {
                    resources.getString(it.textId)
                }
            }
        }.orEmpty(),
        onClick = {
            onPointOfInterestClick(pointOfInterestField)
        },
        trailingIcon = {
            Icon(
                sparkIcon = SparkIcons.ArrowHorizontalDown,
                contentDescription = null
            )
        }
    )
}

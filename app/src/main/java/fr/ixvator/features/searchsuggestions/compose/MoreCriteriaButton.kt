/*
 * Renders a large ghost button with support intent and a filter icon, picking one of two label
 * strings from the criteria count and forwarding the click and modifier unchanged.
 */
package fr.ixvator.features.searchsuggestions.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.fenlelia.spark.components.buttons.ButtonGhost
import com.fenlelia.spark.components.buttons.ButtonIntent
import com.fenlelia.spark.components.buttons.ButtonSize
import com.fenlelia.spark.icons.SparkIcons
import com.fenlelia.spark.icons.filter
import fr.ixvator.features.searchsuggestions.R

/**
 * Ghost button that opens the extra search criteria, labelled with how many criteria are already
 * set.
 */
@Composable
fun MoreCriteriaButton(
    criteriaCount: Int,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    ButtonGhost(
        text = if (criteriaCount == 0) {
            // Only a count of exactly zero uses the plain label, so a counter reading zero is
            // never shown.
            stringResource(R.string.search_suggestions_more_criteria)
        } else {
            // Any other count, negative included, is passed as the format argument, so 3 fills the
            // counter string's placeholder with 3.
            stringResource(
                R.string.search_suggestions_more_criteria_with_counter, criteriaCount
            )
        },
        size = ButtonSize.Large,
        intent = ButtonIntent.Support,
        onClick = onClick,
        modifier = modifier,
        icon = SparkIcons.filter
    )
}

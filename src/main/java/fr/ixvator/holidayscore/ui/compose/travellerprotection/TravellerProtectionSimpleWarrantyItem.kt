/*
 * Renders one warranty entry: a headline title, a description and a learn-more button in a column
 * with large spacing. For accessibility the column merges its children into one focusable node and
 * exposes the learn-more click as a custom action, while the button's own semantics are cleared.
 * Screen-reader users and touch users therefore reach the same onLearnMoreButtonClick callback
 * through different paths.
 */
package fr.ixvator.holidayscore.ui.compose.travellerprotection

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.CustomAccessibilityAction
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.customActions
import androidx.compose.ui.semantics.semantics
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.text.Text
import fr.ixvator.holidayscore.R
import fr.ixvator.libraries.compose.common.SpaceSize

@Composable
fun TravellerProtectionSimpleWarrantyItem(
    title: String,
    description: String,
    learnMoreButtonIntent: LearnMoreButtonIntent,
    onLearnMoreButtonClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    val accessibilityActionLabel = stringResource(id = R.string.holidayscore_learn_more)
    // The action lambda returns true to report to the accessibility framework that the action was
    // handled.
    val customAccessibilityActions = listOf(
        CustomAccessibilityAction(accessibilityActionLabel) {
            onLearnMoreButtonClick()
            true
        }
    )
    // Merging descendants lets title and description be read together as one element.
    val modifierWithCustomActions = modifier.semantics(mergeDescendants = true) {
        customActions = customAccessibilityActions
    }
    Column(
        modifier = modifierWithCustomActions,
        verticalArrangement = Arrangement.spacedBy(SpaceSize.large),
        horizontalAlignment = Alignment.Start
    ) {
        Text(text = title, style = SparkTheme.typography.headline2)
        Text(text = description)
        LearnMoreButton(
            learnMoreButtonIntent = learnMoreButtonIntent,
            onLearnMoreButtonClick = onLearnMoreButtonClick,
            modifier = Modifier.clearAndSetSemantics { }
        )
    }
}

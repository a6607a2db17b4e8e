/*
 * Renders a warranty card with an optional title and description, then a checklist of annotated
 * detail lines, and finally a learn-more button. The outer column merges its children into one
 * accessibility node. It attaches a custom action that runs the same callback as the button, and
 * it clears the button's own semantics so the action is exposed only once. Content can be used on
 * its own and draws only the parts that have data.
 */
package fr.ixvator.holidayscore.ui.compose.travellerprotection

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.CustomAccessibilityAction
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.customActions
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.AnnotatedString
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.icons.Icon
import com.fenlelia.spark.components.icons.IconSize
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.icons.SparkIcons
import fr.ixvator.holidayscore.R
import fr.ixvator.libraries.compose.common.SpaceSize
import kotlinx.collections.immutable.ImmutableList

@Composable
public fun TravellerProtectionDetailedWarrantyItem(
    title: String?,
    description: String?,
    details: ImmutableList<AnnotatedString>,
    learnMoreButtonIntent: LearnMoreButtonIntent,
    onLearnMoreButtonClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The label is resolved here, during composition, because stringResource is composable and
    // cannot be called inside the semantics block or the action lambda.
    val learnMoreDescription: String = stringResource(id = R.string.holidayscore_learn_more)
    // The lambda returns true to report the action as handled. The list is rebuilt on each
    // recomposition, so it captures the current click callback.
    val customAccessibilityActions = listOf(
        CustomAccessibilityAction(
            label = learnMoreDescription,
            action = {
                onLearnMoreButtonClick()
                true
            },
        ),
    )
    Column(
        modifier = modifier.semantics(mergeDescendants = true) {
            customActions = customAccessibilityActions
        },
        verticalArrangement = Arrangement.spacedBy(SpaceSize.Large),
        horizontalAlignment = Alignment.Start,
    ) {
        Content(
            title = title,
            description = description,
            details = details
        )
        // The button's action is exposed through the merged custom accessibility action instead
        LearnMoreButton(
            learnMoreButtonIntent = learnMoreButtonIntent,
            onClick = onLearnMoreButtonClick,
            modifier = Modifier.clearAndSetSemantics {}
        )
    }
}

@Composable
public fun Content(
    title: String?,
    description: String?,
    details: ImmutableList<AnnotatedString>,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(SpaceSize.Large),
        horizontalAlignment = Alignment.Start,
    ) {
        // A null, empty or whitespace-only title emits nothing, so no spacedBy gap is reserved for
        // it. The description check below works the same way.
        if (!title.isNullOrBlank()) {
            Text(text = title, style = SparkTheme.typography.headline2)
        }
        if (!description.isNullOrBlank()) {
            Text(text = description)
        }
        // An empty list adds no inner column, which avoids a trailing Large gap.
        if (details.isNotEmpty()) {
            Column(
                verticalArrangement = Arrangement.spacedBy(SpaceSize.Medium),
                horizontalAlignment = Alignment.Start,
            ) {
                for (detail in details) {
                    // Top alignment keeps the check mark beside the first line when a detail
                    // wraps.
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(SpaceSize.Medium),
                        verticalAlignment = Alignment.Top,
                    ) {
                        // The icon is decorative, so it has no content description; the detail
                        // text carries the meaning.
                        Icon(
                            imageVector = SparkIcons.Check,
                            contentDescription = null,
                            size = IconSize.Small,
                        )
                        Text(text = detail)
                    }
                }
            }
        }
    }
}

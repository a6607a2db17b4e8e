/*
 * Maps answer choices and config responses into the app's UI and rule models. AnswerOptionItem
 * builds a yes or no FollowButton and draws it in the button kind that matches its origin type.
 * countValidEntries counts the entries valid at one elapsed-realtime instant.
 * toConditionalRequirement turns a response into a previous-question requirement, a custom
 * existence requirement, or null.
 */
package app.ui4

import android.os.SystemClock
import app.alerts.AnswerMarker
import app.alerts.ConditionOperator
import app.alerts.CustomRuleConditionalRequirement
import app.alerts.ExistenceRequirement
import app.alerts.PreviousQuestionConditionalRequirement
import app.fallback.ValidityCounts
import app.origin.FollowButton
import app.origin.Origin2
import app.origin.PrimaryOrigin
import app.origin.SecondaryOrigin
import app.fenlelio.IconProvider
import app.selection.EntrySource
import app.ui.buttons.ColoredTextButton
import app.ui.buttons.ContainedTextButton
import app.ui.resources.StringResources
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import fr.ixvator.repositories.obvenex.api.config.entities.definitions.CustomRequirementResponse
import fr.ixvator.repositories.obvenex.api.config.entities.definitions.QuestionConditionalRequirementResponse
import fr.ixvator.repositories.obvenex.api.config.entities.definitions.RequirementOperatorResponse

@Composable
fun AnswerOptionItem(
    isPrimary: Boolean,
    option: Pair<Origin2, Origin2>,
    onClick: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean,
) {
    // The primary option takes the yes label, the pair's first origin and an icon; the other takes
    // the no label, the second origin and no icon.
    val button = if (isPrimary) {
        FollowButton(
            label = StringResources.resolve(R.string.questionform_answer_yes),
            origin = option.first,
            icon = IconProvider.primaryAnswerIcon()
        )
    } else {
        FollowButton(
            label = StringResources.resolve(R.string.questionform_answer_no),
            origin = option.second,
            icon = null
        )
    }

    val (label, origin, icon) = button
    val style = origin
    // Only PrimaryOrigin and SecondaryOrigin are drawn; any other Origin2 yields no button.
    if (style is PrimaryOrigin) {
        // The click reports isPrimary, so one callback can tell which answer was chosen.
        ColoredTextButton(
            onClick = { onClick.invoke(isPrimary) },
            text = label,
            modifier = modifier,
            style = style.origin,
            icon = icon,
            enabled = enabled
        )
    } else if (style is SecondaryOrigin) {
        ContainedTextButton(
            label = label,
            modifier = modifier,
            icon = icon,
            style = style.origin,
            enabled = enabled,
            onClick = { onClick.invoke(isPrimary) }
        )
    }
}

fun countValidEntries(markers: EntrySource): ValidityCounts {
    // Read once so every entry is judged at the same instant; elapsedRealtime does not move with
    // wall-clock changes.
    val now = SystemClock.elapsedRealtime()
    val marker = markers.length()
    var validCount = 0

    // With length 5 and 3 entries valid now, validCount ends at 3; a length of 0 skips the loop
    // and gives 0.
    for (i in 0 until marker) {
        if (markers.isValidAt(i, now)) {
            ++validCount
        }
    }

    // The total length and the valid count go in the third and fourth positions.
    return ValidityCounts(1, 0, marker, validCount)
}

fun QuestionConditionalRequirementResponse.toConditionalRequirement(): AnswerMarker? {
    val associatedKey = previousQuestionAssociatedKey
    // A previous-question key wins; when it is set, customRequirement is ignored.
    if (associatedKey != null) {
        // Missing answer values become an empty list, not null.
        val answerValues = previousQuestionAnswerValue ?: emptyList()
        // The `when` must cover every enum value plus null; both null and UNKNOWN map to
        // ConditionOperator.UNKNOWN.
        val operator = when (requirementOperator) {
            RequirementOperatorResponse.SUPERIOR_STRICT -> ConditionOperator.SUPERIOR_STRICT
            RequirementOperatorResponse.SUPERIOR_OR_EQUAL -> ConditionOperator.SUPERIOR_OR_EQUAL
            RequirementOperatorResponse.BEFORE_YEAR -> ConditionOperator.BEFORE_YEAR
            RequirementOperatorResponse.AFTER_YEAR -> ConditionOperator.AFTER_YEAR
            RequirementOperatorResponse.DOES_NOT_EXIST -> ConditionOperator.DOES_NOT_EXIST
            RequirementOperatorResponse.EQUAL -> ConditionOperator.EQUAL
            RequirementOperatorResponse.NOT_EQUAL -> ConditionOperator.NOT_EQUAL
            RequirementOperatorResponse.CONTAINS -> ConditionOperator.CONTAINS
            RequirementOperatorResponse.EXISTS -> ConditionOperator.EXISTS
            RequirementOperatorResponse.INFERIOR_STRICT -> ConditionOperator.INFERIOR_STRICT
            RequirementOperatorResponse.INFERIOR_OR_EQUAL -> ConditionOperator.INFERIOR_OR_EQUAL
            RequirementOperatorResponse.IS_ANSWERED -> ConditionOperator.IS_ANSWERED
            RequirementOperatorResponse.IS_NOT_ANSWERED -> ConditionOperator.IS_NOT_ANSWERED
            RequirementOperatorResponse.UNKNOWN, null -> ConditionOperator.UNKNOWN
        }
        return PreviousQuestionConditionalRequirement(
            questionId = associatedKey,
            questionIdPath = previousQuestionAssociatedKeyPath,
            answerValues = answerValues,
            operator = operator
        )
    } else {
        // Copied to a local so the null check below can smart-cast it.
        val customRequirement = customRequirement
        if (customRequirement != null) {
            // Each custom response value maps to exactly one ExistenceRequirement, with UNKNOWN
            // kept as UNKNOWN.
            val existenceRequirement = when (customRequirement) {
                CustomRequirementResponse.BACKGROUND_REMOVAL -> ExistenceRequirement.EXISTENCE_REQUIREMENT_CUSTOM_BACKGROUND_REMOVAL
                CustomRequirementResponse.PRO_SHIPPING_TYPE_MISSING -> ExistenceRequirement.EXISTENCE_REQUIREMENT_CUSTOM_PRO_SHIPPING_TYPE_MISSING
                CustomRequirementResponse.VEHICLE_HISTORY_REPORT -> ExistenceRequirement.EXISTENCE_REQUIREMENT_CUSTOM_VEHICLE_HISTORY_REPORT
                CustomRequirementResponse.UNKNOWN -> ExistenceRequirement.UNKNOWN
            }
            // With neither a question key nor a custom requirement, the response maps to null.
            return CustomRuleConditionalRequirement(existenceRequirement)
        } else return null
    }
}

/*
 * Builds the body of the qualification sheet: the question title, a lazy list of choices and a
 * submit toolbar. The current selection lives in a remembered holder seeded from the selected
 * choices, handed to the list items and read when the CTA fires, which wraps it with the question
 * identifier in an Event.ValueChanged for onSubmit.
 */
package qualification.form

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import app.deposit.state.MultipleSelectQuestionState
import app.deposit.state.qualificationChoiceItems
import app.deposit.text.getDisplayText
import app.deposit.ui.toQuestionIdentifier
import app.deposit.ui.withAlpha
import app.dynamicform.Event
import app.ui.buttons.CToolbar
import app.ui.compose.getLocalResources
import app.ui.spacing.VerticalSpacer
import app.ui.theme.LocalAlphas
import app.ui.theme.LocalTypography
import fr.ixvator.domains.obvenex.models.definition.QuestionIdentifier

/**
 * Content of the qualification sheet: question title, choice list and submit CTA button.
 */
object QualificationSubmitComponents {

    @Composable
    fun QualificationSubmitForm(
        state: MultipleSelectQuestionState,
        modifier: Modifier,
        onSubmit: (Event) -> Unit,
    ) {
        val questionIdentifier: QuestionIdentifier = state.question.toQuestionIdentifier()
        // True whenever the decoration is not disabled; here it only chooses the title alpha
        // below.
        val isMandatory = !state.decoration.isDisabled

        val alpha =
            if (isMandatory) 1.0f else LocalAlphas.current.disabled

        val resources = getLocalResources()
        // Used as the title's content description rather than as visible text.
        val errorText = state.getDisplayText(resources)
        // Seeded once from the selected choices; qualificationChoiceItems gets this holder, and
        // the CTA submits its value at the moment of the tap.
        val stringScrollState = remember { mutableStateOf(state.answer.a.filter { it.isSelected }) }

        Column(modifier = modifier.padding(16.dp)) {
            Text(
                text = state.title(),
                modifier = Modifier
                    .fillMaxWidth()
                    .withAlpha(alpha)
                    .semantics(mergeDescendants = false) { contentDescription = errorText },
                style = LocalTypography.current.title,
            )

            VerticalSpacer(16.dp)

            // Weight without fill lets the list shrink to its content yet caps its height so the
            // spacers and toolbar below stay in the column.
            LazyColumn(modifier = Modifier.weight(1f, fill = false)) {
                qualificationChoiceItems(state, stringScrollState)
            }

            VerticalSpacer(16.dp)

            CToolbar(
                ctaLabel = stringResource(2132086361),
                onResult = { onSubmit(Event.ValueChanged(questionIdentifier, stringScrollState.value)) },
                modifier = Modifier.fillMaxWidth(),
            )

            VerticalSpacer(8.dp)
        }
    }
}

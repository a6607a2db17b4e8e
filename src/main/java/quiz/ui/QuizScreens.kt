/*
 * Compose UI for a single-select question. ChoiceRow shows a select field with the current answer,
 * the chosen choice's helper text and any notices. QuestionContent shows a title row with a
 * tappable link, a search box when the question is searchable, and the list of choices. Both read
 * everything from a SingleSelectQuestionState and pass user actions to callbacks. In
 * QuestionContent, shownChoices is one state object handed to both the search field's handler and
 * ChoiceList, so whatever the handler stores there is what the list shows.
 */
package quiz.ui

import accessibility.questionContentDescription
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import choicelist.ChoiceListContent
import clicks.ClickLambdas
import app.deposit.state.ChoiceWithAoIdState
import app.deposit.state.SingleSelectQuestionState
import events.FieldLambdas
import app.form.fields.ErrorLevel
import fields.SelectField
import fields.SemanticsLambdas
import fields.TextInput
import form.QuestionNotices
import form.withAlpha
import hints.HintText
import app.elronix.ui.MultiLambda
import app.ui.compose21.ScreenContent
import texts.TextLabel
import theme.LocalAppColors
import theme.LocalAppShapes
import theme.LocalAppTypography
import theme.emphasized
import toggles.ToggleLambdas
import widgets.ChoiceList
import widgets.currentStringResolver

/** Slot content shown at the start of the search field. */
val primaryStyle: ComposableLambda = composableLambdaInstance(369662638, false, ScreenContent(11))

/** Slot content shown at the end of the select field. */
val secondaryStyle: ComposableLambda = composableLambdaInstance(1105040739, false, ScreenContent(12))

/**
 * Shows the selected id, or a fallback string resource when it is null. The field gets the error
 * status only when the question has an error message.
 */
@Composable
fun ChoiceRow(
    questionState: SingleSelectQuestionState,
    onEvent: (Any?) -> Unit,
    modifier: Modifier
) {
    val decoration = questionState.decoration
    val isDisabled = decoration.isDisabled
    val answer = questionState.answer
    val selectedId = answer.selectedId
    val notices = decoration.notices
    val helperText = decoration.hint?.text
    val errorMessage = questionState.error?.message
    // Dims the selected choice's helper text while the field is disabled
    val alpha = if (!isDisabled) 1f else LocalAppColors.current.disabledAlpha
    // The expanded flag is given to both handler objects below, so a change made through one is
    // seen by the other. It starts false and survives recomposition.
    val isExpanded = remember { mutableStateOf(false) }
    // The field is enabled exactly when the decoration is not disabled. The event handler is
    // rebuilt when onEvent or questionState changes, so it never keeps an older state.
    SelectField(
        selectedId ?: stringResource(2132086222),
        false,
        remember(onEvent, questionState) { FieldLambdas(onEvent, questionState, isExpanded, 24) },
        remember { ToggleLambdas(isExpanded, 24) },
        modifier,
        !isDisabled,
        decoration.isRequired,
        decoration.label,
        helperText = helperText,
        status = if (errorMessage != null) ErrorLevel.Error else null,
        errorText = errorMessage,
        trailingIcon = secondaryStyle
    )
    // If no choice's id equals selectedId, selectedChoice is null and no helper text is drawn.
    val selectedChoice = answer.choices.firstOrNull { it.id == selectedId }
    // Only ChoiceWithAoIdState choices carry a helper. Other choice types show none, even when
    // selected.
    if (selectedChoice is ChoiceWithAoIdState) {
        val helper = selectedChoice.helper?.text
        if (helper != null) {
            HintText(
                modifier = Modifier.padding(top = 4.dp).withAlpha(alpha),
                text = helper
            )
        }
    }
    // Notices are drawn after the field and helper whenever the decoration has them, whatever the
    // selection.
    if (notices != null) {
        QuestionNotices(notices, null)
    }
}

@Composable
fun QuestionContent(
    questionState: SingleSelectQuestionState,
    modifier: Modifier,
    onChoiceSelected: (Any?) -> Unit
) {
    val isSearchable = questionState.isSearchable
    val title = questionState.title
    val choices = questionState.answer.choices
    // This accessibility description is built once per composition and fed to the title's
    // semantics below.
    val description = questionContentDescription(questionState, currentStringResolver())
    Column(modifier = modifier.padding(horizontal = 16.dp)) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(bottom = 8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            val titleStyle = emphasized(LocalAppTypography.current.body)
            // weight(1f) gives the title all remaining width, so the link label keeps its natural
            // size at the row's end. The semantics block is rebuilt only when the description
            // changes.
            TextLabel(
                text = title,
                modifier = Modifier
                    .weight(1f)
                    .semantics(properties = remember(description) { SemanticsLambdas(description, 8) }),
                style = titleStyle
            )
            // Clip comes before clickable, so the click feedback is bounded by the small shape.
            // Padding comes after, so the 8dp margin is part of the touch area.
            TextLabel(
                text = stringResource(2132086223),
                modifier = Modifier
                    .clip(LocalAppShapes.current.small)
                    .clickable(onClick = remember(onChoiceSelected) { ClickLambdas(onChoiceSelected, 18) })
                    .padding(8.dp),
                color = LocalAppColors.current.accent,
                style = LocalAppTypography.current.link
            )
        }
        // Choices currently listed; starts again from all choices whenever the title changes
        val shownChoices = remember(title) { mutableStateOf(choices) }
        // The query starts empty and is kept across recompositions. Because remember has no key,
        // it is not cleared when the title changes.
        if (isSearchable) {
            val query = remember { mutableStateOf("") }
            val placeholder = stringResource(2132086221)
            // The change handler gets the full choices list, the query and shownChoices. It is
            // rebuilt when either list changes. The test tag lets UI tests find this field.
            TextInput(
                query.value,
                remember(shownChoices, choices) { FieldLambdas(choices, query, shownChoices, 23) },
                Modifier
                    .fillMaxWidth()
                    .testTag("AdInsertionSearchChoice")
                    .semantics(properties = remember { MultiLambda(26) }),
                placeholder = placeholder,
                leadingIcon = primaryStyle,
                keyboardOptions = KeyboardOptions(autoCorrectEnabled = false)
            )
        }
        // Spacing of -8dp makes neighbouring items overlap by 8dp. The content reads shownChoices,
        // so, for example, the full list shows again right after the title changes.
        ChoiceList(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy((-8).dp),
            content = remember(shownChoices, onChoiceSelected) { ChoiceListContent(shownChoices, onChoiceSelected) }
        )
    }
}

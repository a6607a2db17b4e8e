/*
 * Renders a single-choice question as a label followed by one expandable row per option, then an
 * optional error, the selected option's description, the question subtitle and helper texts. Each
 * row's visible flag is its option's selection. Tapping a row sends a ChoiceEvent with that option
 * and the question identifier, leaving the selection change to the onEvent handler. A disabled
 * decoration turns off the rows' buttons and dims every text through the same opacity value.
 */
package app.compose11

import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import app.carousel.Dimens
import app.deposit.common.HelperTexts
import app.deposit.common.applyOpacity
import app.deposit.common.toQuestionIdentifier
import app.deposit.state.RadioQuestionState
import app.notificationpreferences.ui.TextComponent
import app.ui.screens2.showCaptionText
import app.ui.screens2.showSubtitleText
import app.ui.theme.LocalAppTypography
import ui.theme.ThemeColorsLocal
import app.ui.theme.copyWithNormalWeight
import app.ui2.showSpacer
import app.ui4.INScanScreenWithContent
import app.ui4.helperResources

@Composable
fun QuestionScreen(
    state: RadioQuestionState,
    onEvent: (UiEvent) -> Unit,
    modifier: Modifier
) {
    // This option list drives both the rows and the selected-description lookup; an empty list
    // yields no rows and no description.
    val options = state.answer.options
    val identifier = state.definition.toQuestionIdentifier()
    val decoration = state.decoration
    val helperText = decoration.helperTexts
    val subtitle = decoration.subtitle?.text
    val isDisabled = decoration.isDisabled
    val enabled = !isDisabled
    // Disabled questions use the theme's disabled alpha and enabled ones 1.0f; it dims the label,
    // option content and the texts below, but not the row buttons, which use enabled.
    val nestedOpacity = if (isDisabled) {
        ThemeColorsLocal.current.disabledAlpha()
    } else {
        1.0f
    }
    // Set as the label's content description, so screen readers announce the display text instead
    // of the raw label.
    val accessibilityLabel = state.getDisplayText(helperResources())
    Column(modifier = modifier.focusable()) {
        TextComponent(
            text = state.label(),
            modifier = Modifier.fillMaxWidth(1f).padding(start = 8.dp).applyOpacity(nestedOpacity)
                .semantics { contentDescription = accessibilityLabel },
            style = LocalAppTypography.current.labelLargeMedium.copyWithNormalWeight()
        )
        // Negative spacing overlaps the option rows
        Column(
            modifier = Modifier.fillMaxWidth(1f),
            verticalArrangement = Arrangement.spacedBy((-12).dp)
        ) {
            // Rows follow list order, and each one's callback captures its own option, so a tap on
            // the third row reports the third option.
            options.forEach { option ->
                INScanScreenWithContent(
                    visible = option.isSelected,
                    onExpand = { onEvent(ChoiceEvent(option, identifier)) },
                    modifier = Modifier.fillMaxWidth(1f),
                    expandableButtonEnabled = enabled,
                    content = {
                        ChoiceContent(option, nestedOpacity)
                    }
                )
            }
        }
        // The error caption, when present, sits between the options and the selected option's
        // description.
        state.error?.message()?.let { text ->
            showCaptionText(
                text = text,
                modifier = Modifier.padding(top = 4.dp).applyOpacity(nestedOpacity)
            )
        }
        // Only the first selected option's description is shown; with none selected or no
        // description, nothing renders. It appears above the question's own subtitle.
        options.firstOrNull { it.isSelected }?.description?.text?.let { selectedText ->
            showSubtitleText(
                text = selectedText,
                modifier = Modifier.padding(top = 4.dp).applyOpacity(nestedOpacity)
            )
        }
        subtitle?.let { text ->
            showSubtitleText(
                text = text,
                modifier = Modifier.padding(top = 4.dp).applyOpacity(nestedOpacity)
            )
        }
        // The spacer is emitted only together with helper texts, so there is no gap when none
        // exist.
        helperText?.let { texts ->
            showSpacer(space = Dimens.spacing)
            Column(modifier = Modifier.applyOpacity(nestedOpacity)) {
                HelperTexts(texts, null)
            }
        }
    }
}

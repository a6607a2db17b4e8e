/*
 * Renders a toggle question as a labelled switch, followed by an optional error caption, subtitle
 * and helper texts. When the decoration marks the question disabled, the switch is disabled and
 * every text below it is dimmed. The switch's checked value lives in local state seeded from the
 * answer. A tap does not change that value here: it sends a ToggleEvent carrying the question
 * state, its identifier and the local state holder, so whoever handles onEvent decides the new
 * value.
 */
package app.compose11

import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import app.carousel.Dimens
import app.deposit.common.HelperTexts
import app.deposit.common.applyOpacity
import app.deposit.common.toQuestionIdentifier
import app.deposit.state.ToggleQuestionState
import app.notificationpreferences.ui.TextComponent
import app.ui.screens2.showCaptionText
import app.ui.screens2.showSubtitleText
import app.ui.theme.LocalAppTypography
import ui.theme.ThemeColorsLocal
import app.ui.theme.copyWithNormalWeight
import app.ui2.showSpacer
import app.ui4.SwitchLabelled
import app.ui4.helperResources

@Composable
fun QuestionField(
    questionState: ToggleQuestionState,
    onEvent: (UiEvent) -> Unit,
    modifier: Modifier = Modifier
) {
    val identifier = questionState.definition.toQuestionIdentifier()
    val helperText = questionState.decoration.helperTexts
    val subtitle = questionState.decoration.subtitle?.text
    val isDisabled = questionState.decoration.isDisabled
    val enabled = !isDisabled
    // Disabled questions use the theme's disabled alpha and enabled ones full opacity (1.0f); the
    // value is applied to each text modifier, while the switch itself relies on the enabled flag.
    val nestedOpacity = if (isDisabled) {
        ThemeColorsLocal.current.disabledAlpha()
    } else {
        1.0f
    }
    // Keyed on the definition id, so the state is re-seeded from the answer only when the question
    // id changes; a new answer with the same id does not reset it unless the event handler writes
    // to this holder.
    val toggled = remember(questionState.definition.id) { mutableStateOf(questionState.answer.isChecked()) }
    val accessibilityLabel = questionState.getDisplayText(helperResources())
    Column(modifier = modifier.focusable()) {
        // onCheckedChange ignores the Boolean the switch passes in and forwards the mutable holder
        // instead.
        SwitchLabelled(
            checked = toggled.value,
            onCheckedChange = { onEvent(ToggleEvent(questionState, identifier, toggled)) },
            modifier = Modifier.fillMaxWidth(1f),
            enabled = enabled,
            description = {
                TextComponent(
                    text = questionState.label(),
                    modifier = Modifier.weight(1f).padding(horizontal = 8.dp).applyOpacity(nestedOpacity)
                        .semantics { contentDescription = accessibilityLabel },
                    style = LocalAppTypography.current.labelLargeMedium.copyWithNormalWeight()
                )
            }
        )
        // Error, subtitle and helper texts each render only when present, always in this order
        // below the switch.
        questionState.error?.message()?.let { text ->
            showCaptionText(
                text = text,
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

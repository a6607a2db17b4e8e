/*
 * Renders the greenhouse gas question with the same column structure, spacing and dimming as the
 * energy rate card. It differs only in the state type it reads and in drawing its cells through
 * GreenhouseGasCells. A layout or accessibility change made in one of the two composables has to
 * be repeated in the other for both questions to stay alike.
 */
package app.ui.infocard

import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import app.dynamicform2.DynamicFormEvent
import app.carousel.FormSpacing
import app.fenlelio.WrappingRow
import app.notificationpreferences.ui.StyledText
import app.deposit.state.SelectCellsGreenhouseGasQuestionState
import app.compose11.contentDescriptionOf
import ui.theme.LocalAppTypography
import ui.theme.LocalThemeTokens
import ui.theme.highlight
import ui.theme.themedColor
import ads.followme.cellsRow
import com.fenlelia.spark.components.spacer.VerticalSpacer
import Vy.DynamicFormHelperText
import We.rememberStringProvider
import Ye.dimmed
import Ye.renderModals

/**
 * Greenhouse gas question, laid out like [renderInfoCard].
 */
@Composable
fun renderInfoCardVariant(
    state: SelectCellsGreenhouseGasQuestionState,
    onEvent: (DynamicFormEvent) -> Unit,
    modifier: Modifier,
) {
    val stateData = state.decoration
    val alpha = if (!stateData.isDisabled) 1f else LocalThemeTokens.current.disabledAlpha
    val modalState = stateData.helperModalStates
    val description = contentDescriptionOf(state, rememberStringProvider())
    val formattedText = state.getDisplayText()

    Column(
        modifier = modifier.focusable(),
    ) {
        StyledText(
            formattedText,
            modifier = Modifier
                .fillMaxWidth(1f)
                .dimmed(alpha)
                .semantics(mergeDescendants = false) { contentDescription = description },
            style = LocalAppTypography.current.body.highlight(),
        )

        VerticalSpacer(16.dp)

        WrappingRow(
            Modifier.cellsRow(),
            Arrangement.spacedBy(8.dp, Alignment.Start),
            Arrangement.spacedBy(8.dp),
        ) {
            GreenhouseGasCells(state, onEvent)
        }

        // Both safe calls must succeed: helper text appears only when the helper text state exists
        // and its text is non-null. When shown, it gets a 4 dp top gap and the same dimming as the
        // title.
        state.helperTextState?.text?.let { helperText ->
            DynamicFormHelperText(
                text = helperText,
                modifier = Modifier.padding(top = 4.dp).dimmed(alpha),
            )
        }

        // The notice uses the secondary text colour and caption style. It gets no dimmed modifier,
        // so it keeps full opacity even when the question is disabled.
        stateData.notice?.text?.let { notice ->
            StyledText(
                notice,
                modifier = Modifier.padding(top = FormSpacing.textTopPadding),
                color = themedColor(LocalThemeTokens.current.secondaryTextColor),
                style = LocalAppTypography.current.caption,
            )
        }

        if (modalState != null) {
            VerticalSpacer(FormSpacing.modalsSpacing)
            renderModals(modalState, null)
        }
    }
}

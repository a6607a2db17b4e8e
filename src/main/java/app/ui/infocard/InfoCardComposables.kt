/*
 * Renders a single-choice energy rate question as a vertical column. The column holds a
 * highlighted title, then a wrapping row of selectable cells, then optional helper text, a notice
 * caption and helper modals. Every value is read from the passed question state. Cell interactions
 * go up through onEvent and are not applied to the state here.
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
import app.deposit.state.SelectCellsEnergyRateQuestionState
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
 * Energy rate question: the title, the selectable cells and, when present,
 * the helper text, the notice and the helper modals.
 */
@Composable
fun renderInfoCard(
    state: SelectCellsEnergyRateQuestionState,
    onEvent: (DynamicFormEvent) -> Unit,
    modifier: Modifier,
) {
    val stateData = state.decoration
    // Enabled questions draw at full opacity and disabled ones use the theme's disabledAlpha. That
    // alpha dims the title and the helper text, but not the cells or the notice.
    val alpha = if (!stateData.isDisabled) 1f else LocalThemeTokens.current.disabledAlpha
    val modalState = stateData.helperModalStates
    // Built from the state and a remembered string provider, then set as the title's semantics
    // contentDescription, so accessibility services get this description for the title.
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

        // Cells flow from the start edge and wrap onto new lines, with 8 dp between cells on a
        // line and 8 dp between lines.
        WrappingRow(
            Modifier.cellsRow(),
            Arrangement.spacedBy(8.dp, Alignment.Start),
            Arrangement.spacedBy(8.dp),
        ) {
            EnergyRateCells(state, onEvent)
        }

        state.helperTextState?.text?.let { helperText ->
            DynamicFormHelperText(
                text = helperText,
                modifier = Modifier.padding(top = 4.dp).dimmed(alpha),
            )
        }

        stateData.notice?.text?.let { notice ->
            StyledText(
                notice,
                modifier = Modifier.padding(top = FormSpacing.textTopPadding),
                color = themedColor(LocalThemeTokens.current.secondaryTextColor),
                style = LocalAppTypography.current.caption,
            )
        }

        // The extra spacer is only added together with the modals, so a question without helper
        // modal states ends at its helper text or notice.
        if (modalState != null) {
            VerticalSpacer(FormSpacing.modalsSpacing)
            renderModals(modalState, null)
        }
    }
}

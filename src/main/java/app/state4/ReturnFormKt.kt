/*
 * Compose pieces for the return form: a card title row that pairs a small circular badge with
 * weighted text, and a bottom sheet for picking a return incident. The sheet keeps the chosen
 * incident's label in local state and enables its primary button only once that label is
 * non-empty. Closing, selecting an incident and moving on are passed straight to the caller's
 * callbacks.
 */
package app.state4

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp

import fr.ixvator.features.p2pbuyerreturnform.model.RequestReturnInfoUIModel.IncidentUIModel

import kotlinx.collections.immutable.ImmutableList

import sheet.renderSheet

import com.fenlelia.spark.components.spacer.HorizontalSpacer
import app.notificationpreferences.ui.TextComponent

import theme.AppTypographyLocal
import ui.theme.ThemeColorsLocal

/**
 * Lays out the badge, a 16-unit gap and the title in one row; the title's weight of 1 lets it take
 * all the width left after the badge and gap.
 */
@Composable
fun ShowCardTitle(subtitle: String, title: AnnotatedString, modifier: Modifier = Modifier) {
    Row(
        modifier = modifier
    ) {
        ShowSubtitle(subtitle)
        HorizontalSpacer(16)
        TextComponent(
            text = title,
            modifier = Modifier.weight(1f),
            typography = AppTypographyLocal.current.paragraphMedium
        )
    }
}

/**
 * Centers the text in a 32dp circle drawn with the theme's banner colors; the caller's modifier
 * comes first in the chain, before size, clip and background.
 */
@Composable
fun ShowSubtitle(subtitle: String, modifier: Modifier = Modifier) {
    Box(
        modifier = modifier.size(32.dp)
            .clip(CircleShape)
            .background(ThemeColorsLocal.current.banner),
        contentAlignment = Alignment.Center
    ) {
        TextComponent(
            text = subtitle,
            color = ThemeColorsLocal.current.onBanner,
            typography = AppTypographyLocal.current.smallMedium
        )
    }
}

/**
 * Incidents, return instructions and the current selection all come from the caller, so the
 * sheet's only local state is its title and a description flag.
 */
@Composable
fun ReturnIncidentsSheet(
        incidents: ImmutableList<IncidentUIModel>,
        selectedIncident: IncidentUIModel?,
        returnInstruction: ImmutableList<RequestReturnInstructionUIModel>,
        containsMultipleItems: Boolean,
        onClose: () -> Unit,
        onIncidentSelected: (IncidentUIModel) -> Unit,
        onNextClick: () -> Unit,
        modifier: Modifier = Modifier
) {
    // Keyed on selectedIncident, so the title resets to the new label whenever the caller changes
    // the selection; a null incident gives an empty title, which disables the button.
    var title by remember(selectedIncident) { mutableStateOf(selectedIncident?.label.orEmpty()) }
    var isDescriptionRequired by remember { mutableStateOf(false) }

    // The button reads title and the content writes it through onTitleChanged, so picking an
    // incident enables the button at once; onNextClick is forwarded without re-checking the
    // selection.
    renderSheet(
        onClose = onClose,
        modifier = modifier,
        primaryButton = {
            ReturnIncidentsSheetButton(
                enabled = title.isNotEmpty(),
                onClick = onNextClick
            )
        },
        content = {
            ReturnIncidentsSheetContent(
                modifier = Modifier.fillMaxWidth(),
                containsMultipleItems = containsMultipleItems,
                returnInstruction = returnInstruction,
                incidents = incidents,
                onTitleChanged = { title = it },
                onIncidentSelected = onIncidentSelected,
                onRequiredDescriptionChanged = {
                    isDescriptionRequired = it
                }
            )
        }
    )
}

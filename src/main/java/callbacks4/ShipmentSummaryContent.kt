/*
 * Lays out the shipment summary sheet as a padded column of heading, divider and action buttons.
 */
package callbacks4

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.notificationpreferences.ui.TextComponent
import app.ui.support.Divider
import app.ui.theme.LocalAppTypography
import app.ui2.VerticalSpacer
import app.ui4.ButtonSection
import ui.theme.ThemeColor

/**
 * Title, divider and the seven action rows of the shipment summary sheet.
 */
@Composable
fun ShipmentSummaryContent(
    onFirstActionClick: () -> Unit,
    onSecondActionClick: () -> Unit,
    onThirdActionClick: () -> Unit,
    onFourthActionClick: () -> Unit,
    onFifthActionClick: () -> Unit,
    onSixthActionClick: () -> Unit,
    onSeventhActionClick: () -> Unit
) {
    // Horizontal padding of 16dp applies to every row, and the 12dp vertical padding plus the
    // first spacer gives 24dp above the heading.
    Column(modifier = Modifier.fillMaxSize().padding(horizontal = 16.dp, vertical = 12.dp)) {
        VerticalSpacer(12.dp)
        TextComponent(
            text = stringResource(2132089371),
            style = LocalAppTypography.current.heading
        )
        VerticalSpacer(24.dp)
        // The divider sits between two 24dp spacers, separating the heading from the buttons.
        Divider(color = ThemeColor.Outline)
        VerticalSpacer(24.dp)
        // Buttons appear top to bottom in call order, each paired by position with its callback,
        // so reordering these lines changes which action a row triggers.
        ButtonSection(2132089383, onFirstActionClick)
        ButtonSection(2132089379, onSecondActionClick)
        ButtonSection(2132089375, onThirdActionClick)
        ButtonSection(2132089376, onFourthActionClick)
        ButtonSection(2132089390, onFifthActionClick)
        ButtonSection(2132089389, onSixthActionClick)
        ButtonSection(2132089385, onSeventhActionClick)
    }
}

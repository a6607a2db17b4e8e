/*
 * Draws the body of the reminder card: an icon beside a column of title, message, a "more info"
 * link and an action button. ReminderPopupCard creates the class with its surface colour, stage,
 * form launcher and popup flag, then calls Content() inside its AppSurface. The link only flips
 * the shared flag, and ReminderPopupCard reacts by showing the dialog. The button launches the
 * form directly. Every text and the icon are tinted with contentColorFor(color) so they stay
 * legible on either the error or the warning background.
 */
package app.home.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import app.dac7.ReminderStage
import app.form.FormLauncher
import app.notificationpreferences.ui.TextComponent
import app.ui.buttons.AppButton
import com.fenlelia.spark.components.buttons.ButtonIntent
import com.fenlelia.spark.components.icons.IconSize
import app.ui.icons.warningIcon
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.google.android.gms.internal.measurement.B1_2
import ui.theme.AppTypography
import ui.theme.contentColorFor
import ui.theme.emphasized

/**
 * The class keeps no state of its own: the caller builds a new instance on each composition, and
 * showPopup is the caller's remembered state, so writes to it outlive this object.
 */
class ReminderLambda(
    private val color: Color,
    private val reminderType: ReminderStage,
    private val formLauncher: FormLauncher,
    private val showPopup: MutableState<Boolean>
) {
    @Composable
    fun Content() {
        Row(
            modifier = Modifier.padding(16.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            B1_2.b(
                warningIcon(),
                null,
                Modifier.padding(top = 8.dp),
                contentColorFor(color),
                IconSize.Small
            )
            Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
                TextComponent(
                    text = when (reminderType) {
                        ReminderStage.FIRST_REMINDER -> stringResource(2132085040)
                        ReminderStage.SECOND_REMINDER -> stringResource(2132085042)
                        ReminderStage.THIRD_REMINDER -> stringResource(2132085043)
                        ReminderStage.WITHDRAW_BLOCKED -> stringResource(2132085044)
                        ReminderStage.PAYMENT_BLOCKED -> stringResource(2132085041)
                    },
                    color = contentColorFor(color),
                    style = emphasized(AppTypography.current.body)
                )
                TextComponent(
                    text = when (reminderType) {
                        ReminderStage.FIRST_REMINDER -> stringResource(2132085035)
                        ReminderStage.SECOND_REMINDER -> stringResource(2132085037)
                        ReminderStage.THIRD_REMINDER -> stringResource(2132085038)
                        ReminderStage.WITHDRAW_BLOCKED -> stringResource(2132085039)
                        ReminderStage.PAYMENT_BLOCKED -> stringResource(2132085036)
                    },
                    color = contentColorFor(color),
                    style = AppTypography.current.body
                )
                // clickable comes before padding, so the tappable area includes the 8dp vertical
                // padding and not just the glyphs. The tap only sets the flag; showing the dialog
                // is left to ReminderPopupCard.
                TextComponent(
                    text = stringResource(2132085029),
                    modifier = Modifier
                        .clickable { showPopup.value = true }
                        .padding(vertical = 8.dp),
                    color = contentColorFor(color),
                    style = AppTypography.current.body.copy(
                        fontWeight = FontWeight.Bold,
                        textDecoration = TextDecoration.Underline
                    )
                )
                VerticalSpacer(8.dp)
                // Blocked stages use the alert button style.
                val buttonStyle = when (reminderType) {
                    ReminderStage.FIRST_REMINDER,
                    ReminderStage.SECOND_REMINDER,
                    ReminderStage.THIRD_REMINDER -> ButtonIntent.Main
                    ReminderStage.WITHDRAW_BLOCKED,
                    ReminderStage.PAYMENT_BLOCKED -> ButtonIntent.Alert
                }
                // This is the same launch call as the dialog's button, so the form opens with the
                // same stage whether the user goes through the popup or not.
                AppButton(
                    onClick = { formLauncher.launch(reminderType) },
                    text = stringResource(2132085028),
                    style = buttonStyle
                )
            }
        }
    }
}

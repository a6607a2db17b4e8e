/*
 * Shows a seller a status banner for a mandatory form and launches that form from it. Dac7Banner
 * registers an activity-result launcher for the form, then picks between a success banner and a
 * reminder banner from the success flag. The reminder banner maps each status to colours, title,
 * message and button intent, and hands the launcher to both its action button and an info popup.
 * When the form returns true, the caller's onFormSuccess runs. Switching to the success banner
 * happens only when the caller passes success = true, since this file keeps no such state itself.
 */
package com.fenlelia.libraries.dac7

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Popup
import com.fenlelia.libraries.dac7.entities.Dac7Status
import com.fenlelia.libraries.dac7.entities.Dac7Status.FIRST_REMINDER
import com.fenlelia.libraries.dac7.entities.Dac7Status.PAYMENT_BLOCKED
import com.fenlelia.libraries.dac7.entities.Dac7Status.SECOND_REMINDER
import com.fenlelia.libraries.dac7.entities.Dac7Status.THIRD_REMINDER
import com.fenlelia.libraries.dac7.entities.Dac7Status.WITHDRAW_BLOCKED
import com.fenlelia.libraries.dac7.form.Dac7FormActivity
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.buttons.ButtonFilled
import com.fenlelia.spark.components.buttons.ButtonIntent
import com.fenlelia.spark.components.icons.Icon
import com.fenlelia.spark.components.icons.IconSize
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.components.surface.Surface
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.icons.SparkIcons
import com.fenlelia.spark.icons.ValidOutline
import com.fenlelia.spark.icons.WarningOutline
import com.fenlelia.spark.tokens.contentColorFor
import com.fenlelia.spark.tokens.highlight

/**
 * Renders user the banner to notify him/her about some mandatory action required in order to continue selling on the marketplace.
 * @param status the [Dac7Status] value indicating which of the reminders/restrictions is going to be displayed.
 * @param success if true, informs the reminder was fulfilled
 * @param onFormSuccess the user's dac7 form was submitted
 */

@Composable
fun Dac7Banner(
    status: Dac7Status,
    success: Boolean,
    onFormSuccess: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The contract takes Unit as input and yields a Boolean, matching the launcher type that
    // Dac7BannerReminderMessage accepts.
    val formContract = Dac7FormActivity.Dac7FormContract()

    // rememberLauncherForActivityResult keeps the registration across recompositions. The lambda's
    // success is the form's result and shadows the parameter of the same name, so onFormSuccess
    // fires only on a true result, and a false result does nothing.
    val formLauncher =
        rememberLauncherForActivityResult(contract = formContract) { success ->
            if (success) onFormSuccess.invoke()
        }

    // The success banner gets no launcher, so it offers no way to reopen the form. The launcher is
    // still registered on every call because it sits before this branch.
    if (success) {
        SuccessBanner(
            status = status,
            modifier = modifier,
        )
    } else {
        Dac7BannerReminderMessage(
            status = status,
            modifier = modifier,
            formLauncher = formLauncher,
        )
    }
}

/**
 * Takes the launcher from its caller instead of registering one, so result handling stays with
 * whoever created it. Here that is Dac7Banner, which forwards true results to onFormSuccess.
 */
@Composable
internal fun Dac7BannerReminderMessage(
    status: Dac7Status,
    formLauncher: ManagedActivityResultLauncher<Unit, Boolean>,
    modifier: Modifier = Modifier,
) {
    // remember keeps the popup flag across recompositions. It starts false, so the popup is hidden
    // on first display, and the flag is lost if this composable leaves the composition.
    var showInfoPopup by
        remember { mutableStateOf(false) }

    // The three reminders share the neutral container, while both blocked states use the alert
    // container. containerColor also drives every tint and text colour below through
    // contentColorFor. These when expressions have no else branch, so a new Dac7Status value will
    // not compile until each of them handles it.
    val containerColor = when (status) {
        FIRST_REMINDER,
        SECOND_REMINDER,
        THIRD_REMINDER,
        -> SparkTheme.colors.neutralContainer

        WITHDRAW_BLOCKED,
        PAYMENT_BLOCKED,
        -> SparkTheme.colors.alertContainer
    }
    Surface(
        modifier = modifier,
        shape = SparkTheme.shapes.small,
        color = containerColor,
        content = {
            Row(
                modifier = Modifier.padding(16.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.Top,
            ) {
                // Decorative warning icon with no content description. Because the row aligns
                // children to the top, it is nudged down 4 dp.
                Icon(
                    painter = SparkIcons.WarningOutline,
                    tint = contentColorFor(containerColor),
                    size = IconSize.Small,
                    contentDescription = null,
                    modifier = Modifier.padding(top = 4.dp),
                )
                Column(
                    verticalArrangement = Arrangement.spacedBy(4.dp),
                    horizontalAlignment = Alignment.Start,
                ) {
                    // Reminders share one title, while each blocked state has its own; for
                    // example, WITHDRAW_BLOCKED resolves dac7_banner_title_withdraw_blocked.
                    val bannerTitle = when (status) {
                        FIRST_REMINDER,
                        SECOND_REMINDER,
                        THIRD_REMINDER,
                        -> stringResource(id = R.string.dac7_banner_title)

                        WITHDRAW_BLOCKED -> stringResource(id = R.string.dac7_banner_title_withdraw_blocked)
                        PAYMENT_BLOCKED -> stringResource(id = R.string.dac7_banner_title_payment_blocked)
                    }
                    Text(
                        text = bannerTitle,
                        color = contentColorFor(containerColor),
                        style = SparkTheme.typography.body1.highlight,
                    )

                    // Unlike the title, the message differs for every status, so this when
                    // resolves a resource id with one branch each, and stringResource is called
                    // once below.
                    val bannerMessageRes = when (status) {
                        FIRST_REMINDER -> R.string.dac7_banner_text_first
                        SECOND_REMINDER -> R.string.dac7_banner_text_second
                        THIRD_REMINDER -> R.string.dac7_banner_text_third
                        WITHDRAW_BLOCKED -> R.string.dac7_banner_text_withdraw_blocked
                        PAYMENT_BLOCKED -> R.string.dac7_banner_text_payment_blocked
                    }
                    Text(
                        text = stringResource(id = bannerMessageRes),
                        color = contentColorFor(containerColor),
                        style = SparkTheme.typography.body1,
                    )
                    // A text link rather than a button. Tapping it only sets showInfoPopup, and
                    // the popup itself is drawn after the Surface.
                    Text(
                        modifier = Modifier
                            .clickable {
                                showInfoPopup = true
                            }
                            .padding(vertical = 8.dp),
                        text = stringResource(id = R.string.dac7_banner_more_info),
                        color = contentColorFor(containerColor),
                        style = SparkTheme.typography.body1.copy(
                            fontWeight = FontWeight.Bold,
                            textDecoration = TextDecoration.Underline,
                        ),
                    )
                    VerticalSpacer(height = 8.dp)
                    // The button intent follows the same split as the container colour: Main for
                    // reminders and Alert for blocked states.
                    val buttonIntent = when (status) {
                        FIRST_REMINDER,
                        SECOND_REMINDER,
                        THIRD_REMINDER,
                        -> ButtonIntent.Main

                        WITHDRAW_BLOCKED,
                        PAYMENT_BLOCKED,
                        -> ButtonIntent.Alert
                    }
                    // Launches the form with Unit, since the contract takes no real input. The
                    // result comes back through the lambda that Dac7Banner registered.
                    ButtonFilled(
                        onClick = { formLauncher.launch(Unit) },
                        text = stringResource(id = R.string.dac7_banner_action_button),
                        intent = buttonIntent,
                    )
                }
            }
        },
    )
    // Shown in a Popup only while the flag is true, and dismiss resets it to false. fillForm uses
    // the same launcher as the button, so a true result from either path reaches onFormSuccess.
    if (showInfoPopup) {
        Popup {
            Dac7InfoPopup(
                dismiss = { showInfoPopup = false },
                fillForm = {
                    formLauncher.launch(Unit)
                },
            )
        }
    }
}

/**
 * Expression-bodied composable that returns the Surface call. It uses fixed success colours
 * whatever the status, and status only chooses the title.
 */
@Composable
private fun SuccessBanner(
    status: Dac7Status,
    modifier: Modifier = Modifier,
) = Surface(
    modifier = modifier,
    shape = SparkTheme.shapes.small,
    color = SparkTheme.colors.successContainer,
    contentColor = SparkTheme.colors.onSuccessContainer,
    content = {
        Row(
            modifier = Modifier.padding(16.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.Top,
        ) {
            // The icon and texts here set no tint or colour of their own, unlike the reminder
            // banner. Instead, the Surface is given onSuccessContainer as contentColor.
            Icon(
                painter = SparkIcons.ValidOutline,
                size = IconSize.Small,
                contentDescription = null,
                modifier = Modifier.padding(top = 4.dp),
            )
            Column(
                verticalArrangement = Arrangement.spacedBy(4.dp),
                horizontalAlignment = Alignment.Start,
            ) {
                // Same split as the reminder title: all three reminders share one success title,
                // and both blocked states share another, e.g. PAYMENT_BLOCKED shows
                // dac7_banner_success_title_blocked.
                val bannerTitle = when (status) {
                    FIRST_REMINDER,
                    SECOND_REMINDER,
                    THIRD_REMINDER,
                    -> stringResource(id = R.string.dac7_banner_success_title)

                    WITHDRAW_BLOCKED,
                    PAYMENT_BLOCKED,
                    -> stringResource(id = R.string.dac7_banner_success_title_blocked)
                }
                Text(
                    text = bannerTitle,
                    style = SparkTheme.typography.body1.highlight,
                )
                // The message is the same for every status.
                Text(
                    text = stringResource(id = R.string.dac7_banner_success_message),
                    style = SparkTheme.typography.body1,
                )
            }
        }
    },
)

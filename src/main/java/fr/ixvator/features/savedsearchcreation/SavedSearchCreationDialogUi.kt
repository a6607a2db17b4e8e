/*
 * Renders the notification settings panel shown when a saved search is created, with one toggle
 * row for push and one for email, plus a button that opens the saved searches.
 * SavedSearchCreationDialogUi reads the current NotificationState from LiveData and turns it into
 * two plain booleans for SavedSearchNotificationUi. That function lays out the rows, and each
 * NotificationActivationUi row draws a NotificationToggleableIconButton. No toggle state is kept
 * here: a click only reports the requested value, and the display changes only once the caller
 * pushes a new NotificationState through the LiveData.
 */
package fr.ixvator.features.savedsearchcreation

import androidx.annotation.StringRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.lifecycle.LiveData
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.bottomsheet.DragHandle
import com.fenlelia.spark.components.buttons.ButtonShape
import com.fenlelia.spark.components.buttons.TextButton
import com.fenlelia.spark.components.divider.Divider
import com.fenlelia.spark.components.iconbuttons.IconButtonFilled
import com.fenlelia.spark.components.iconbuttons.IconButtonIntent
import com.fenlelia.spark.components.iconbuttons.IconButtonOutlined
import com.fenlelia.spark.components.iconbuttons.IconButtonSize
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.icons.SparkIcon
import com.fenlelia.spark.icons.SparkIcons
import fr.ixvator.features.savedsearchcreation.R
import fr.ixvator.features.savedsearchcreation.SavedSearchCreationViewModel.NotificationState

@Composable
fun SavedSearchCreationDialogUi(
    onPushNotificationStateChanged: (Boolean) -> Unit,
    onEmailNotificationStateChanged: (Boolean) -> Unit,
    onSavedSearchesClicked: () -> Unit,
    notificationState: LiveData<NotificationState>,
    modifier: Modifier = Modifier
) {
    // observeAsState without an initial value starts from the LiveData's current value, so state
    // is null until something has been posted, and it recomposes on every later emission.
    val state: NotificationState? by notificationState.observeAsState()

    // A missing state counts as enabled for both channels. Before the first emission, both rows
    // show their "enabled" text and a filled icon.
    val isPushNotificationEnabled = state?.isPushNotificationEnabled ?: true
    val isEmailNotificationEnabled = state?.isEmailNotificationEnabled ?: true

    SavedSearchNotificationUi(
        onPushNotificationStateChanged = onPushNotificationStateChanged,
        onEmailNotificationStateChanged = onEmailNotificationStateChanged,
        onSavedSearchesClicked = onSavedSearchesClicked,
        pushNotificationEnabled = isPushNotificationEnabled,
        emailNotificationEnabled = isEmailNotificationEnabled,
        modifier = modifier.fillMaxWidth()
    )
}

/**
 * Stateless layout driven only by its parameters. The outer column has vertical padding only, so
 * the inner column can add the 16dp side margin while the bottom button keeps its own narrower
 * inset.
 */
@Composable
internal fun SavedSearchNotificationUi(
    onPushNotificationStateChanged: (Boolean) -> Unit,
    onEmailNotificationStateChanged: (Boolean) -> Unit,
    onSavedSearchesClicked: () -> Unit,
    pushNotificationEnabled: Boolean,
    emailNotificationEnabled: Boolean,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(vertical = 16.dp, horizontal = 0.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Column(
            modifier = Modifier
                .padding(vertical = 0.dp, horizontal = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The drag handle is centred on its own, even though the column aligns the other
            // children to the start.
            DragHandle(modifier = Modifier.align(alignment = Alignment.CenterHorizontally))
            Text(
                modifier = Modifier.padding(
                    vertical = 24.dp,
                    horizontal = 0.dp
                ),
                style = SparkTheme.typography.headline2,
                text = stringResource(id = R.string.savedsearchcreation_title),
                textAlign = TextAlign.Start
            )
            // The flag picks both the label resource and the icon style. With
            // pushNotificationEnabled false, the row shows the "push disabled" string and an
            // outlined icon.
            NotificationActivationUi(
                icon = SparkIcons.Multimedia,
                text =
                    if (pushNotificationEnabled) R.string.savedsearchcreation_switch_push_enabled
                    else R.string.savedsearchcreation_switch_push_disabled
                ,
                contentDescription = R.string.savedsearchcreation_saved_search_toggle_push_notifications_button,
                isSelected = pushNotificationEnabled,
                onClick = onPushNotificationStateChanged,
                modifier = Modifier.fillMaxWidth()
            )
            VerticalSpacer(16.dp)
            NotificationActivationUi(
                icon = SparkIcons.MailOutline,
                text =
                    if (emailNotificationEnabled) R.string.savedsearchcreation_switch_email_enabled
                    else R.string.savedsearchcreation_switch_email_disabled
                ,
                contentDescription = R.string.savedsearchcreation_saved_search_toggle_mail_notifications_button,
                isSelected = emailNotificationEnabled,
                onClick = onEmailNotificationStateChanged,
                modifier = Modifier.fillMaxWidth()
            )
            // The divider sits inside the padded inner column, so it is inset 16dp on each side
            // like the rows above it.
            VerticalSpacer(24.dp)
            Divider()
        }
        // This button lies outside the inner column, so it is inset by only 4dp horizontally. Its
        // click goes straight to onSavedSearchesClicked.
        TextButton(
            modifier = Modifier.padding(
                vertical = 0.dp,
                horizontal = 4.dp
            ),
            onClick = onSavedSearchesClicked
        ) {}
    }
}

/**
 * One label-and-button row. The whole row and the icon button both act as the toggle, and both
 * report the same value.
 */
@Composable
internal fun NotificationActivationUi(
    icon: SparkIcon,
    @StringRes text: Int,
    @StringRes contentDescription: Int,
    isSelected: Boolean,
    onClick: (Boolean) -> Unit,
    modifier: Modifier = Modifier
) {
    // Shared with the icon button so a click on the row shows the button's feedback
    val interactionSource = remember (::MutableInteractionSource)
    // indication is null, so the row draws no ripple of its own. Both the row click and the button
    // click call onClick with the negation of isSelected, so the callback receives the requested
    // new value, for example true when the channel is currently off.
    Row(
        modifier = modifier.clickable(
            interactionSource = interactionSource,
            indication = null,
            onClick = { onClick(!isSelected) }
        ),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // A weight of 1 gives the label all the width the icon button leaves free. The label is
        // centred in that space, and long text is cut with an ellipsis.
        Text(
            modifier = Modifier.weight(weight = 1f),
            text = stringResource(id = text),
            style = SparkTheme.typography.body2,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis
        )
        NotificationToggleableIconButton(
            enabled = isSelected,
            onClick = { onClick(!isSelected) },
            sparkIcon = icon,
            contentDescription = stringResource(id = contentDescription),
            interactionSource = interactionSource
        )
    }
}

/**
 * Draws the toggle's on or off look for one channel. It takes the interaction source from the row
 * so that a press on the row also shows here.
 */
@Composable
internal fun NotificationToggleableIconButton(
    enabled: Boolean,
    onClick: () -> Unit,
    sparkIcon: SparkIcon,
    contentDescription: String,
    interactionSource: MutableInteractionSource,
    modifier: Modifier = Modifier
) {
    // Both branches pass the same arguments and differ only in filled versus outlined style, so
    // any new parameter must be added to both calls to keep the two states consistent.
    if (enabled)
        IconButtonFilled(
            icon = sparkIcon,
            onClick = onClick,
            modifier = modifier,
            intent = IconButtonIntent.Basic,
            shape = ButtonShape.Rounded,
            size = IconButtonSize.Medium,
            contentDescription = contentDescription,
            interactionSource = interactionSource
        )
    else
        IconButtonOutlined(
            icon = sparkIcon,
            onClick = onClick,
            modifier = modifier,
            intent = IconButtonIntent.Basic,
            shape = ButtonShape.Rounded,
            size = IconButtonSize.Medium,
            contentDescription = contentDescription,
            interactionSource = interactionSource
        )
}

/*
 * Renders one notification preference as a label followed by up to three switches, for push, web
 * and email, each shown only when its availability flag is non-null. Each switch keeps its own
 * saveable checked state, seeded from its flag. When the user toggles a switch, it reports the new
 * value through its callback and flips that state at once. An incoming UpdatePreferenceEvent that
 * reports a failure for this item, or for its whole scope, sets the affected switches back to the
 * opposite of the value that failed to save.
 */
package fr.ixvator.features.notificationpreferences.ui.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.icons.Computer
import com.fenlelia.spark.icons.MailOutline
import com.fenlelia.spark.icons.Multimedia
import com.fenlelia.spark.icons.SparkIcons
import com.fenlelia.spark.tokens.highlight
import fr.ixvator.features.notificationpreferences.R
import fr.ixvator.features.notificationpreferences.ui.NotificationPreferencesViewModel.UpdatePreferenceEvent
import fr.ixvator.features.notificationpreferences.ui.list.NotificationPreferenceType

@Composable
@Suppress("LongMethod", "LongParameterList")
fun NotificationPreferencesDefaultItem(
    scopeKey: String,
    itemKey: String,
    label: String,
    isPushAvailable: Boolean?,
    isEmailAvailable: Boolean?,
    isWebAvailable: Boolean?,
    onPushCheckedChanged: (Boolean) -> Unit,
    onEmailCheckedChanged: (Boolean) -> Unit,
    onWebCheckedChanged: (Boolean) -> Unit,
    updateEvent: UpdatePreferenceEvent?,
    modifier: Modifier = Modifier
) {
    // Keyed on the availability flag, so a new flag value from the caller discards the local state
    // and reseeds it; null seeds false, though that switch is then hidden.
    val isPushChecked = rememberSaveable(isPushAvailable) { mutableStateOf(isPushAvailable ?: false) }
    val isEmailChecked = rememberSaveable(isEmailAvailable) { mutableStateOf(isEmailAvailable ?: false) }
    val isWebChecked = rememberSaveable(isWebAvailable) { mutableStateOf(isWebAvailable ?: false) }

    // Revert the switches when an update for this item or its scope failed
    LaunchedEffect(updateEvent) {
        when {
            // An item error touches only the switch of the failed type; for example, a failed
            // email enable (checked true) sets the email switch back to false.
            updateEvent is UpdatePreferenceEvent.Error && updateEvent.itemKey == itemKey -> {
                when (updateEvent.type) {
                    is NotificationPreferenceType.Push -> isPushChecked.value = !updateEvent.checked
                    is NotificationPreferenceType.Email -> isEmailChecked.value = !updateEvent.checked
                    NotificationPreferenceType.Web -> isWebChecked.value = !updateEvent.checked
                }
            }

            // A scope error is matched on scopeKey and resets all three switches, hidden ones
            // included, to the opposite of the requested value.
            updateEvent is UpdatePreferenceEvent.ScopeError && updateEvent.scopeKey == scopeKey -> {
                isPushChecked.value = !updateEvent.checked
                isEmailChecked.value = !updateEvent.checked
                isWebChecked.value = !updateEvent.checked
            }
        }
    }

    Column(
        modifier = modifier.padding(top = 16.dp)
    ) {
        Text(
            text = label,
            color = SparkTheme.colors.onSurface,
            style = SparkTheme.typography.body2.highlight,
            overflow = TextOverflow.Ellipsis,
            modifier = Modifier.testTag("ScopeDefaultTypeItemLabel")
        )
        if (isPushAvailable != null) {
            // The callback runs before the local state changes, so the switch shows the new value
            // right away until an error event reverts it.
            NotificationPreferencesSwitch(
                isChecked = isPushChecked.value,
                title = stringResource(id = R.string.notificationpreferences_mobile_notifications),
                icon = SparkIcons.Multimedia,
                onCheckedChanged = {
                    onPushCheckedChanged(it)
                    isPushChecked.value = it
                }
            )
        }
        // Web is placed between push and email on screen, which differs from the parameter order.
        if (isWebAvailable != null) {
            NotificationPreferencesSwitch(
                isChecked = isWebChecked.value,
                title = stringResource(id = R.string.notificationpreferences_web_notifications),
                icon = SparkIcons.Computer,
                onCheckedChanged = {
                    onWebCheckedChanged(it)
                    isWebChecked.value = it
                }
            )
        }
        if (isEmailAvailable != null) {
            NotificationPreferencesSwitch(
                isChecked = isEmailChecked.value,
                title = stringResource(id = R.string.notificationpreferences_mail_notifications),
                icon = SparkIcons.MailOutline,
                onCheckedChanged = {
                    onEmailCheckedChanged(it)
                    isEmailChecked.value = it
                }
            )
        }
    }
}

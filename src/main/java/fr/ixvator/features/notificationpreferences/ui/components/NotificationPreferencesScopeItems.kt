/*
 * Shows the preference items of one notification scope inside a column that animates in and out
 * with the scope's visibility. Each Default item becomes a row with push, email and web toggles.
 * Each toggle callback wraps the new checked state into a Check event tagged with the scope key,
 * the item key and the channel, then hands it to the caller. Redirect items draw nothing. The
 * caller's update event goes unchanged to every row.
 */
package fr.ixvator.features.notificationpreferences.ui.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.components.divider.Divider
import fr.ixvator.domains.notificationPreferences.getnotificationpreferences.entities.NotificationPreferencesScope
import fr.ixvator.features.notificationpreferences.ui.NotificationPreferencesViewModel
import fr.ixvator.features.notificationpreferences.ui.list.NotificationPreferenceType
import fr.ixvator.features.notificationpreferences.ui.list.NotificationPreferencesEvent
import kotlinx.collections.immutable.ImmutableList

/**
 * The whole body is the AnimatedVisibility call, so when isVisible turns false the column animates
 * out. A null or empty items list still shows an empty column when visible.
 */
@Composable
internal fun NotificationPreferencesScopeItems(
    isVisible: Boolean,
    items: ImmutableList<NotificationPreferencesScope.Item>?,
    scopeKey: String,
    updateEvent: NotificationPreferencesViewModel.UpdatePreferenceEvent?,
    onItemClicked: (NotificationPreferencesEvent) -> Unit
) = AnimatedVisibility(isVisible) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The item key is read inside each lambda rather than passed in by the row, so every Check
        // event names the exact item whose toggle fired.
        items?.forEachIndexed { index, item ->
            when (val itemType = item.type) {
                is NotificationPreferencesScope.Item.Type.Default ->
                    NotificationPreferencesDefaultItem(
                        scopeKey = scopeKey,
                        itemKey = item.key,
                        label = item.label,
                        push = itemType.push,
                        email = itemType.email,
                        web = itemType.web,
                        onPushClicked = { checked ->
                            onItemClicked(
                                NotificationPreferencesEvent.Check(
                                    scopeKey = scopeKey,
                                    itemKey = item.key,
                                    type = NotificationPreferenceType.Push,
                                    checked = checked
                                )
                            )
                        },
                        onEmailClicked = { checked ->
                            onItemClicked(
                                NotificationPreferencesEvent.Check(
                                    scopeKey = scopeKey,
                                    itemKey = item.key,
                                    type = NotificationPreferenceType.Email,
                                    checked = checked
                                )
                            )
                        },
                        onWebClicked = { checked ->
                            onItemClicked(
                                NotificationPreferencesEvent.Check(
                                    scopeKey = scopeKey,
                                    itemKey = item.key,
                                    type = NotificationPreferenceType.Web,
                                    checked = checked
                                )
                            )
                        },
                        updateEvent = updateEvent
                    )

                is NotificationPreferencesScope.Item.Type.Redirect -> {}
            }
            // Dividers go only between entries. With three items, lastIndex is 2, so dividers
            // follow indices 0 and 1. A Redirect item draws nothing itself but still counts here,
            // so it can be followed by a divider.
            if (index < items.lastIndex) {
                // The top padding gives 16 dp of space between the previous row and the line.
                Divider(modifier = Modifier.padding(top = 16.dp))
            }
        }
    }
}

/*
 * Renders one notification-preference scope as an outlined card, showing either a single redirect
 * row or the default scope layout. isRedirectScope makes the choice by looking only at the first
 * item's type. A redirect row sends a Redirect event, built from that item's key and deeplink,
 * through onItemClicked. The default layout gets the toggle values, the update event and both
 * callbacks unchanged.
 */
package fr.ixvator.features.notificationpreferences.ui.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.card.CardDefaults
import com.fenlelia.spark.components.card.OutlinedCard
import fr.ixvator.domains.notificationPreferences.getnotificationpreferences.entities.NotificationPreferencesScope
import fr.ixvator.features.notificationpreferences.ui.NotificationPreferencesViewModel
import fr.ixvator.features.notificationpreferences.ui.list.NotificationPreferencesEvent
import fr.ixvator.features.notificationpreferences.ui.list.NotificationScopeEvent
import kotlinx.collections.immutable.ImmutableList

@Composable
internal fun NotificationPreferencesListItem(
    items: ImmutableList<NotificationPreferencesScope.Item>?,
    scopeKey: String,
    headerTitle: String,
    globalToggleLabel: String?,
    globalToggleEnabled: Boolean?,
    updateEvent: NotificationPreferencesViewModel.UpdatePreferenceEvent?,
    onScopeClicked: (NotificationScopeEvent) -> Unit,
    modifier: Modifier = Modifier,
    onItemClicked: (NotificationPreferencesEvent) -> Unit
) {
    // The caller's modifier is applied first. Full width and a 16dp top padding are then added
    // after it.
    OutlinedCard(
        modifier = modifier
            .fillMaxWidth()
            .padding(top = 16.dp),
        colors = CardDefaults.outlinedCardColors(
            containerColor = SparkTheme.colors.surface
        ),
        border = CardDefaults.outlinedCardBorder(false)
    ) {
        // A null list gives null rather than true here, and an empty list gives false. Both cases
        // fall to the default branch, so first() below is only reached on a non-empty list.
        if (items?.isRedirectScope() == true) {
            // The cast to Redirect holds because this is the same first item that was just
            // checked. Any items after it are not shown.
            items.first().let { item ->
                val deeplink = (item.type as NotificationPreferencesScope.Item.Type.Redirect).deeplink
                NotificationPreferencesRedirectScope(
                    scopeLabel = headerTitle,
                    onClick = {
                        onItemClicked(
                            NotificationPreferencesEvent.Redirect(
                                key = item.key,
                                deeplink = deeplink
                            )
                        )
                    }
                )
            }
        } else {
            // The list is passed through as is, so this layout receives null or empty lists too.
            NotificationPreferencesDefaultScope(
                list = items,
                scopeKeyTrackable = scopeKey,
                scopeLabel = headerTitle,
                globalToggleLabel = globalToggleLabel,
                globalToggleValue = globalToggleEnabled,
                changeAllEvent = updateEvent,
                onScopeClicked = onScopeClicked,
                onSubItemClicked = onItemClicked
            )
        }
    }
}

// A scope is a redirect when its first item is a redirect.
fun ImmutableList<NotificationPreferencesScope.Item>.isRedirectScope(): Boolean =
    this.firstOrNull()?.type is NotificationPreferencesScope.Item.Type.Redirect

/*
 * Renders one collapsible section of notification preferences: a header that toggles expansion, an
 * optional switch for the whole scope, and the scope's item list. Two pieces of saveable local
 * state drive it: whether the section is expanded, and the value of the scope switch. Flipping the
 * switch sends a NotificationScopeEvent and updates the switch at once, and a ScopeError for this
 * scopeKey flips it back. The switch value also decides whether the items are shown, and it starts
 * from whether any Default item has a checked channel.
 */
package fr.ixvator.features.notificationpreferences.ui.components

import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.spring
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.unit.dp

import com.fenlelia.spark.components.spacer.VerticalSpacer

import fr.ixvator.domains.notificationPreferences.getnotificationpreferences.entities.NotificationPreferencesScope
import fr.ixvator.features.notificationpreferences.ui.NotificationPreferencesViewModel
import fr.ixvator.features.notificationpreferences.ui.list.NotificationPreferencesEvent
import fr.ixvator.features.notificationpreferences.ui.list.NotificationScopeEvent

import kotlinx.collections.immutable.ImmutableList

@Suppress("LongParameterList")
@Composable
internal fun NotificationPreferencesDefaultScope(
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
    // The section starts expanded, and rememberSaveable keeps this across configuration changes.
    var isExpanded by rememberSaveable { mutableStateOf(true) }

    // Keyed on items, so a new list resets the switch to a fresh value. Without the global toggle
    // it is always true, so the items stay visible; for example, globalToggleEnabled null gives
    // true.
    val isScopeChecked = rememberSaveable(items) {
        mutableStateOf(
            if (globalToggleEnabled == true) items != null && items.hasCheckedItems()
            else true
        )
    }

    // Revert the scope toggle when updating this scope failed
    LaunchedEffect(updateEvent) {
        if (updateEvent is NotificationPreferencesViewModel.UpdatePreferenceEvent.ScopeError) {
            if (updateEvent.scopeKey == scopeKey) {
                // The error carries the checked value that failed to save, so its inverse restores
                // the previous switch state. Errors for other scopes are ignored.
                isScopeChecked.value = !updateEvent.checked
            }
        }
    }

    Column(
        modifier = modifier
            .padding(horizontal = 16.dp)
            .animateContentSize(animationSpec = spring(stiffness = Spring.StiffnessMediumLow)),
        verticalArrangement = Arrangement.SpaceBetween
    ) {
        VerticalSpacer(16.dp)

        NotificationPreferencesItemHeader(
            title = headerTitle,
            expanded = isExpanded,
            onClick = { isExpanded = !isExpanded }
        )

        VerticalSpacer(16.dp)

        // Collapsing shrinks the column to zero height and makes it transparent instead of
        // removing its children, so they stay composed. The outer animateContentSize animates the
        // height change.
        Column(
            modifier = Modifier.then(
                if (!isExpanded) Modifier
                    .height(0.dp)
                    .alpha(0f)
                else Modifier
            ),
            verticalArrangement = Arrangement.Top
        ) {
            // The switch appears only when the flag is true and a label is present.
            if (globalToggleEnabled == true && globalToggleLabel != null) {
                // The event is reported before the local value changes. If the update fails, the
                // effect above undoes the change.
                NotificationPreferencesSwitch(
                    isChecked = isScopeChecked.value,
                    text = globalToggleLabel,
                    onSwitchChanged = { isChecked ->
                        onScopeClicked(
                            NotificationScopeEvent.Check(
                                scopeKey = scopeKey,
                                isChecked = isChecked
                            )
                        )
                        isScopeChecked.value = isChecked
                    }
                )
            }

            // The scope switch drives this expanded flag, so unchecking the scope hides its items.
            NotificationPreferencesScopeItems(
                expanded = isScopeChecked.value,
                list = items,
                onItemClicked = onItemClicked,
                scopeKey = scopeKey,
                updateEvent = updateEvent,
            )

            VerticalSpacer(16.dp)
        }
    }
}

/**
 * Returns true only if at least one Default item has a channel set to true. Redirect items never
 * count, and an empty list gives false.
 */
private fun ImmutableList<NotificationPreferencesScope.Item>.hasCheckedItems(): Boolean {
    if (isEmpty()) return false
    return any {
        when (val itemType = it.type) {
            is NotificationPreferencesScope.Item.Type.Default -> itemType.hasCheckedPushType()
            is NotificationPreferencesScope.Item.Type.Redirect -> false
        }
    }
}

private fun NotificationPreferencesScope.Item.Type.Default.hasCheckedPushType(): Boolean {
    // A null channel counts as unchecked; for example, email null, push false and web true gives
    // true.
    return email == true || push == true || web == true
}

/*
 * Turns the scope list into scrollable rows and passes data down without changing it: each scope's
 * fields, the shared update event and both click callbacks go to its row unchanged. One remembered
 * list state ties the scroll request to the column, so an outside caller can move the view just by
 * changing an integer.
 */
package fr.ixvator.features.notificationpreferences.ui.components

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import fr.ixvator.domains.notificationPreferences.getnotificationpreferences.entities.NotificationPreferencesScope
import fr.ixvator.features.notificationpreferences.ui.NotificationPreferencesViewModel
import fr.ixvator.features.notificationpreferences.ui.list.NotificationPreferencesEvent
import fr.ixvator.features.notificationpreferences.ui.list.NotificationScopeEvent
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

/**
 * Displays a list of notification preference scopes in a `LazyColumn`, one
 * [NotificationPreferencesListItem] per scope, keyed by the scope key.
 *
 * When [scrollToPosition] is not null, the list scrolls to that item.
 */
@Composable
internal fun NotificationPreferencesList(
    scopes:            ImmutableList<NotificationPreferencesScope>,
    onPreferenceClick: (NotificationPreferencesEvent) -> Unit,
    // Update event forwarded to every row
    event:             NotificationPreferencesViewModel.UpdatePreferenceEvent?,
    scrollToPosition:  Int?,
    modifier:          Modifier = Modifier,
    onScopeClicked:    (NotificationScopeEvent) -> Unit,
) {
    // Remembered across recompositions, so the scroll offset survives updates to the scopes; the
    // effect below and the column share this one instance.
    val state = rememberLazyListState()

    // Restarts only when the value changes, so asking for the same position twice in a row does
    // not scroll again; changing to null does nothing.
    LaunchedEffect(scrollToPosition) {
        scrollToPosition?.let { state.scrollToItem(it) }
    }

    LazyColumn(
        modifier = modifier
            .padding(start = 16.dp, end = 16.dp, bottom = 16.dp)
            .fillMaxSize(),
        state = state,
    ) {
        // Keys must be unique across scopes, since Compose rejects duplicate keys; they also let
        // each row keep its state when scopes are reordered.
        items(
            count = scopes.size,
            key = { index -> scopes[index].key },
        ) { index ->
            val scope = scopes[index]
            NotificationPreferencesListItem(
                items = scope.items?.toImmutableList(),
                key = scope.key,
                label = scope.label,
                globalToggleLabel = scope.globalToggleLabel,
                globalToggleEnabled = scope.globalToggleEnabled,
                event = event,
                onScopeClicked = onScopeClicked,
                onPreferenceClick = { onPreferenceClick(it) },
            )
        }
    }
}

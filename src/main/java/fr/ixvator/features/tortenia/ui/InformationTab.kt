/*
 * Renders the information tab from the view model's LiveData state, which is observed as Compose
 * state. Nothing is drawn until a first non-null state arrives. While the tab is in composition,
 * website-open events from the view model open their URL in a tab. Map clicks go to the view model
 * first and reach the caller only when it returns an event.
 */
package fr.ixvator.features.tortenia.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.hilt.navigation.compose.hiltViewModel
import fr.ixvator.common.extensions.livedata.observeNotNull
import fr.ixvator.common.android.extensions.openUrlInTab
import fr.ixvator.features.tortenia.ui.information.InformationScreen
import fr.ixvator.features.tortenia.ui.information.InformationViewModel
import fr.ixvator.features.tortenia.ui.information.InformationViewModel.MapEvent

@Composable
fun InformationTab(
    informationViewModel: InformationViewModel = hiltViewModel(),
    hasScrolledToImprint: (() -> Unit)? = {},
    shouldScrollToImprint: Boolean = false,
    onLocationMapClicked: (event: MapEvent) -> Unit
) {
    val state by informationViewModel.informationState.observeAsState()
    val context = LocalContext.current

    val lifecycleOwner = LocalLifecycleOwner.current
    // Keyed on Unit, so the observer is added once per entry into composition. It keeps the
    // context and lifecycle owner captured then, even if they change later.
    DisposableEffect(Unit) {
        informationViewModel.openWebsiteEvent.observeNotNull(lifecycleOwner) { openWebsite ->
            context.openUrlInTab(openWebsite.url)
        }
        // removeObservers drops every observer tied to this lifecycle owner on the event LiveData,
        // not only the one added above.
        onDispose { informationViewModel.openWebsiteEvent.removeObservers(lifecycleOwner) }
    }
    // state is a delegated property and cannot be smart-cast, hence the requireNotNull after this
    // check.
    if (state != null) {
        InformationScreen(
            informationState = requireNotNull(state),
            onWebsiteClicked = informationViewModel::onVisitWebsiteClicked,
            shouldScrollToImprint = shouldScrollToImprint,
            onLocationMapClicked = { informationViewModel.onLocationMapClicked()?.let { onLocationMapClicked(it) } },
            hasScrolledToImprint = hasScrolledToImprint
        )
    }
}

/*
 * Shows a store's information details from an InformationViewModel. It collects the model's UI
 * state and ad type, and starts the model's event handling once with the current lifecycle owner
 * and context. It renders the section only while the state is non-null. Website clicks go to the
 * model; map and back clicks go to the caller.
 */
package tortenia

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.categories.DetailsSections
import fr.ixvator.features.tortenia.ui.information.InformationViewModel

@Composable
fun InformationContent(model: InformationViewModel, onBack: () -> Unit, hasWebsite: Boolean, onLocationMapClicked: (InformationViewModel) -> Unit) {
    val states by model.uiState.collectAsState()
    // The ad type is collected with lifecycle awareness, so collection pauses when the lifecycle
    // drops below STARTED; uiState above is collected whenever this is composed.
    val adType by model.adType.collectAsStateWithLifecycle()
    val current = LocalContext.current
    val current2 = LocalLifecycleOwner.current
    // The Unit key runs this effect once when it enters composition and never restarts it on
    // recomposition, so handleEvents keeps the first owner and context.
    LaunchedEffect(Unit) {
        model.handleEvents(current2, current)
    }
    if (states != null) {
        // A delegated property cannot be smart-cast, so the value is read again and asserted
        // non-null after the check above.
        val information = requireNotNull(states)
        DetailsSections.InstagramInfo(
            information = information,
            adType = adType,
            onClick = { model.onVisitWebsiteClicked() },
            instagramUrl = null,
            isOpen = hasWebsite,
            openMaps = { onLocationMapClicked.invoke(model) },
            onClose = onBack,
        )
    }
}

/*
 * Composable consent screens. One shows consent content in an elevated card with a saved expand
 * flag. The other wraps consent content in a scaffold with a back-navigating top bar and a
 * snackbar host, and passes each ConsentEvent to showConsentEvent.
 */
package app.ui.screens3

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ElevatedCard
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import consentdata.ConsentContentState
import consentdata.ConsentEvent
import app.consent4.ConsentState
import app.carousel.Dimens
import ui.theme.ThemeColorsLocal

@Composable
fun ConsentUpdateScreen(state: ConsentContentState, onUpdateConsent: (Boolean) -> Unit, modifier: Modifier) {
    // rememberSaveable keeps the flag across configuration changes. The MutableState itself is
    // passed down, so ConsentCardContent can both read and change it.
    val expanded = rememberSaveable { mutableStateOf(false) }
    Column {
        // The caller's modifier goes on the card, not on the Column around it.
        ElevatedCard(
            modifier = modifier.fillMaxWidth().padding(Dimens.ContentPadding),
            colors = CardDefaults.elevatedCardColors(containerColor = ThemeColorsLocal.current.surface),
            elevation = CardDefaults.elevatedCardElevation(),
        ) {
            ConsentCardContent(state = state, expanded = expanded, onUpdateConsent = onUpdateConsent)
        }
    }
}

@Composable
fun UnauthorizedScreen(
    state: ConsentState,
    event: ConsentEvent,
    onRetry: () -> Unit,
    onBackPressed: () -> Unit,
    onResetEvent: () -> Unit,
    onUpdateConsent: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Remembered, so the scaffold and the effect below share one host across recompositions.
    val snackbarHostState = remember { SnackbarHostState() }
    // Read here because LocalContext.current can only be read during composition, not inside the
    // effect's coroutine.
    val resources = LocalContext.current.resources
    // The modifier parameter is not applied; the scaffold always fills the available space.
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = { ConsentTopBar(onBackPressed = onBackPressed) },
        snackbarHost = { SnackbarHost(snackbarHostState) },
    ) { innerPadding ->
        ConsentContent(state = state, onUpdateConsent = onUpdateConsent, onRetry = onRetry, contentPadding = innerPadding)
    }
    // Keyed on event: a different event cancels the running effect and starts a new one, while an
    // equal event does not restart it.
    LaunchedEffect(event) {
        showConsentEvent(event, snackbarHostState, resources, onResetEvent)
    }
}

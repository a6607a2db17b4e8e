/*
 * ProfileScreen connects EditProfileInfoViewModel to a scaffold. uiState feeds the bottom bar and
 * the content, while viewModel.events is collected and each event goes to handleProfileEvent. The
 * snackbar host state is remembered across recompositions and shared between that event handling
 * and the scaffold's SnackbarHost.
 */
package app.feature.search

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import app.navigation.DependencyHolder
import com.fenlelia.spark.components.snackbars.SnackbarHost
import app.snackbar.SnackbarHostState
import app.ui.content.AdOptionsScaffold

@Composable
fun ProfileScreen(
    navigator: DependencyHolder,
    onUpdateProfile: () -> Unit,
    modifier: Modifier = Modifier,
    viewModel: EditProfileInfoViewModel = hiltViewModel(),
    onBackClick: () -> Unit
) {
    val uiState by viewModel.uiState.collectAsState()
    val snackbarHostState = remember { SnackbarHostState() }
    val context = LocalContext.current
    // Keyed on Unit, the collector starts once when the screen enters composition and is cancelled
    // when it leaves. It is not restarted on recomposition, so it keeps the context and
    // onUpdateProfile it captured at launch.
    LaunchedEffect(Unit) {
        viewModel.events.collect { event ->
            handleProfileEvent(event, snackbarHostState, context, onUpdateProfile)
        }
    }
    AdOptionsScaffold(
        modifier = modifier,
        topBar = { ProfileTopBar(onBackClick = onBackClick) },
        bottomBar = { ProfileBottomBar(uiState, viewModel) },
        snackbarHost = { SnackbarHost(snackbarHostState) },
        content = { padding ->
            EditProfileInfoContent(padding, viewModel, onUpdateProfile, navigator, uiState)
        }
    )
}

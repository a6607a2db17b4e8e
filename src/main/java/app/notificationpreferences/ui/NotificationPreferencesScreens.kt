/*
 * Builds the notification preferences screen. PreferencesScreen collects the view model's
 * preferences, scopes and selected-value flows, derives the loading, overlay and error flags, and
 * keeps the last loaded scope list. Each scopes-state change goes to onScopesStateChanged together
 * with the permission state, an activity launcher, navigation and the snackbar controller.
 * PreferencesContent only lays out the scaffold and forwards every flag and callback to
 * ScopesContent. showSnackbarAndDismiss shows a long snackbar and dismisses it once its action is
 * pressed.
 */
package app.notificationpreferences.ui

import android.os.Build
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import app.ads3.AdFormCoordinator
import app.chat.SnackbarDuration
import app.chat.SnackbarResult
import app.chat.rememberAdFormCoordinator
import app.compose.collectAsLifecycleState
import app.design.Scaffold
import app.insets.insetsPadding
import app.navigation.NotificationPreferencesNavigation
import com.fenlelia.spark.components.snackbars.SnackbarHost
import app.snackbar.SnackbarHostController
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.rememberPermissionState
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun PreferencesScreen(
    viewModel: NotificationPreferencesViewModel,
    notificationPreferencesNavigation: NotificationPreferencesNavigation,
    onBackPressed: () -> Unit,
    modifier: Modifier = Modifier
) {
    val context = LocalContext.current
    // Both strings are resolved during composition because stringResource is composable and cannot
    // be called inside the LaunchedEffect below.
    val message = stringResource(2132087886)
    val actionLabel = stringResource(2132087878)
    // remember keeps the same controller and scope holder across recompositions, so the snackbar
    // queue and the cached list are not reset.
    val snackbarHostState = remember { SnackbarHostController() }
    val scopes = remember { mutableStateOf<List<ScopeItem>>(emptyList()) }
    val preferencesState = viewModel.preferencesUiState.collectAsLifecycleState().value
    val scopesState = viewModel.scopesUiState.collectAsLifecycleState().value
    val selectedValue = viewModel.selectedValue.collectAsLifecycleState().value
    // For example, a scopes state of Updating with preferences Loaded still shows loading, and so
    // does any scopes state while the preferences are Loading.
    val isLoading = scopesState is ScopesUiState.Updating || preferencesState is PreferencesUiState.Loading
    // The notification permission only exists from API 33 on
    val permissionState = if (Build.VERSION.SDK_INT >= 33) {
        rememberPermissionState("android.permission.POST_NOTIFICATIONS")
    } else {
        // On older versions onScopesStateChanged receives null instead of a permission state.
        null
    }
    // The result callback is empty, so whatever the launched activity returns is ignored.
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) {}
    // The overlay appears only while refreshing, over the scopes that are already shown.
    val showOverlay = preferencesState is PreferencesUiState.Refreshing
    // Keep the last loaded scopes so they stay visible while refreshing
    if (preferencesState is PreferencesUiState.Refreshing) {
        scopes.value = preferencesState.scopes
    } else if (preferencesState is PreferencesUiState.Loaded) {
        scopes.value = preferencesState.scopes
    }
    // Keyed on scopesState, the effect restarts on each new scopes state and cancels a run that is
    // still in progress, such as a pending snackbar.
    LaunchedEffect(scopesState) {
        onScopesStateChanged(
            state = scopesState,
            permissionState = permissionState,
            launcher = launcher,
            navigation = notificationPreferencesNavigation,
            viewModel = viewModel,
            snackbarHostState = snackbarHostState,
            message = message,
            actionLabel = actionLabel
        )
    }
    val adFormCoordinator = rememberAdFormCoordinator()
    // The nested-scroll connection lets the ad form coordinator react to scrolling of the content.
    val contentModifier = modifier
        .nestedScroll(adFormCoordinator.nestedScrollConnection)
        .fillMaxSize()
        .insetsPadding()
    PreferencesContent(
        snackbarHost = { SnackbarHost(snackbarHostState) },
        scopesList = scopes.value.toImmutableList(),
        adFormCoordinator = adFormCoordinator,
        selectedValue = selectedValue,
        isLoading = isLoading,
        showOverlay = showOverlay,
        showError = preferencesState is PreferencesUiState.Error,
        state = scopesState,
        onBackPressed = onBackPressed,
        onErrorCardRetry = viewModel::retrievePreferences,
        onRedirectEvent = { redirect -> openRedirect(context, redirect) },
        onCheckEvent = { viewModel.onCheckEvent(it) },
        onScopeClicked = { viewModel.onScopeClicked(it) },
        modifier = contentModifier
    )
}

/**
 * Stateless layout that puts the top bar and snackbar host in the Scaffold and passes its padding
 * and all state to ScopesContent.
 */
@Composable
fun PreferencesContent(
    snackbarHost: @Composable () -> Unit,
    scopesList: ImmutableList<ScopeItem>,
    adFormCoordinator: AdFormCoordinator,
    selectedValue: Int?,
    isLoading: Boolean,
    showOverlay: Boolean,
    showError: Boolean,
    state: ScopesUiState,
    onBackPressed: () -> Unit,
    onErrorCardRetry: () -> Unit,
    onRedirectEvent: (ChannelRedirect) -> Unit,
    onCheckEvent: (ScopeItem) -> Unit,
    onScopeClicked: (ScopeItem) -> Unit,
    modifier: Modifier
) {
    Scaffold(
        modifier = modifier,
        topBar = { PreferencesTopBar(adFormCoordinator = adFormCoordinator, onBackPressed = onBackPressed) },
        snackbarHost = snackbarHost
    ) { contentPadding ->
        ScopesContent(
            contentPadding = contentPadding,
            isLoading = isLoading,
            showError = showError,
            showOverlay = showOverlay,
            onErrorCardRetry = onErrorCardRetry,
            scopesList = scopesList,
            onCheckEvent = onCheckEvent,
            onRedirectEvent = onRedirectEvent,
            state = state,
            selectedValue = selectedValue,
            onScopeClicked = onScopeClicked
        )
    }
}

/**
 * Suspends until the snackbar is dismissed, times out or has its action pressed.
 */
suspend fun showSnackbarAndDismiss(
    snackbarHostState: SnackbarHostController,
    message: String,
    actionLabel: String
) {
    val result = snackbarHostState.showSnackbar(
        message = message,
        actionLabel = actionLabel,
        duration = SnackbarDuration.Long
    )
    if (result == SnackbarResult.ActionPerformed) {
        // After the action is pressed, any snackbar now current is dismissed. If there is none,
        // the safe call does nothing.
        snackbarHostState.currentSnackbarData?.dismiss()
    }
}

/*
 * Shows the account banking information screen. The first overload gets its view model from Hilt,
 * collects its UI state in a lifecycle-aware way, and turns each delete-saved-card error event
 * into an error snackbar. It then passes plain state and callbacks to the second overload, which
 * draws the scaffold, top bar, snackbar host, body and delete dialog. Both overloads use one
 * shared SnackbarHostState, so snackbars queued by the first show in the host drawn by the second.
 */
package com.fenlelia.features.accountbankinginformation.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.fenlelia.features.accountbankinginformation.R
import com.fenlelia.features.accountbankinginformation.ui.component.BankingInformationContent
import com.fenlelia.features.accountbankinginformation.ui.component.DeleteSavedCardDialog
import com.fenlelia.features.accountbankinginformation.ui.component.LoadingContent
import com.fenlelia.features.accountbankinginformation.ui.state.UiState
import com.fenlelia.spark.components.appbar.TopAppBar
import com.fenlelia.spark.components.navigation.UpNavigationIcon
import com.fenlelia.spark.components.scaffold.Scaffold
import com.fenlelia.spark.components.snackbars.Snackbar
import com.fenlelia.spark.components.snackbars.SnackbarColors
import com.fenlelia.spark.components.snackbars.SnackbarHost
import com.fenlelia.spark.components.snackbars.SnackbarHostState
import com.fenlelia.spark.components.snackbars.SnackbarSparkVisuals
import com.fenlelia.spark.components.surface.Surface
import com.fenlelia.spark.components.text.Text
import fr.ixvator.libraries.compose.res.resources
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@Composable
fun FenraNiaInformationScreen(
    navigateUp: () -> Unit,
    modifier: Modifier = Modifier,
    model: FenraNiaInformationViewModel = hiltViewModel(),
) {
    // remember keeps one host across recompositions; a new host on each recomposition would drop
    // snackbars queued by the effect below.
    val snackbarHostState = remember { SnackbarHostState() }
    val lifecycleOwner = LocalLifecycleOwner.current
    // The resources are read here during composition because the flow lambda runs outside
    // composition, where stringResource cannot be called.
    val resources = resources()
    val coroutineScope = rememberCoroutineScope()
    val uiState by model.uiState.collectAsStateWithLifecycle()

    // With the key Unit, the effect starts once when the screen enters composition and is not
    // restarted by recomposition.
    LaunchedEffect(Unit) {
        // flowWithLifecycle collects only while the lifecycle is at least STARTED (its default),
        // so error events are not collected while the screen is in the background.
        model.showSnackbarDeleteSavedCardError.onEach {
            // showSnackbar suspends until the snackbar goes away, so it runs in its own coroutine
            // and the collector can keep receiving later errors in the meantime.
            coroutineScope.launch {
                snackbarHostState.showSnackbar(
                    SnackbarSparkVisuals(
                        message = resources
                            .getString(R.string.accountbankinginformation_delete_savedcard_technical_exception),
                        snackbarColors = SnackbarColors.Error,
                    )
                )
            }
        }.flowWithLifecycle(lifecycleOwner.lifecycle).launchIn(this)
    }

    // The method references pass the view model handlers straight through, so the second overload
    // depends only on state and lambdas.
    FenraNiaInformationScreen(
        state = uiState,
        onBackPressed = navigateUp,
        onDeleteSavedCardClick = model::onDeleteSavedCardClick,
        onDeleteSavedCardDialogConfirmClick = model::onDeleteSavedCardDialogConfirmClick,
        onDeleteSavedCardDialogDismissClick = model::onDeleteSavedCardDialogDismissClick,
        snackbarHostState = snackbarHostState,
        modifier = modifier,
    )
}

/**
 * Stateless overload that renders purely from the given state and callbacks.
 */
@Composable
fun FenraNiaInformationScreen(
    state: UiState,
    onBackPressed: () -> Unit,
    onDeleteSavedCardClick: () -> Unit,
    onDeleteSavedCardDialogConfirmClick: () -> Unit,
    onDeleteSavedCardDialogDismissClick: () -> Unit,
    snackbarHostState: SnackbarHostState,
    modifier: Modifier = Modifier,
) {
    Scaffold(
        modifier = modifier,
        topBar = {
            TopAppBar(
                title = {
                    Text(stringResource(R.string.accountbankinginformation_top_bar_title))
                },
                navigationIcon = {
                    UpNavigationIcon(onClick = onBackPressed)
                }
            )
        },
        snackbarHost = {
            SnackbarHost(snackbarHostState) { data ->
                Snackbar(snackbarData = data)
            }
        }
    ) { paddingValues ->
        Surface(
            modifier = Modifier
                .padding(paddingValues)
                .padding(16.dp)
        ) {
            // Loading takes priority: while state.loading is true, the IBAN and card are not
            // shown, even if they are set.
            when {
                state.loading -> LoadingContent()
                else -> {
                    BankingInformationContent(
                        rawIban = state.rawIban,
                        savedCard = state.card,
                        onDeleteSavedCardClick = onDeleteSavedCardClick,
                    )
                }
            }

            // The dialog is checked apart from the loading branch, so the flag alone decides
            // whether it shows, even during loading.
            if (state.deleteSavedCardDialogShown) {
                DeleteSavedCardDialog(
                    onConfirmClick = onDeleteSavedCardDialogConfirmClick,
                    onDismissClick = onDeleteSavedCardDialogDismissClick
                )
            }
        }
    }
}

/*
 * Lays out the tenant profile preview screen. It uses a scaffold with a titled top bar and a back
 * button, a bottom tile with two buttons, a snackbar host and the profile as the content.
 * TenantProfileScreen assembles the pieces and routes each caller callback to the matching child.
 * It also remembers one ad form coordinator, which it passes both to the scaffold's nested
 * scrolling and to the top bar.
 */
package valtavo

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ads3.AdFormCoordinator
import components.BackButton
import components.PrimaryAndSecondaryButtons
import components.TopBar
import components.renderTile
import fr.ixvator.features.dralatra.R
import fr.ixvator.features.dralatra.ui.create.preview.TenantProfilePreviewState
import fr.ixvator.libraries.dralatra.model.TypeOfDisplay
import rentalprofile.RentalProfile
import scaffold.AdOptionsScaffold
import snackbar.SnackbarHost
import app.snackbar.SnackbarHostState
import topbar.rememberAdForm

@Composable
fun TenantProfilePreview(
    state: TenantProfilePreviewState,
    modifier: Modifier
) {
    // Renders the profile in preview display mode, passing null and two empty lambdas for the
    // remaining arguments. The caller's modifier gets 16 dp of horizontal padding and a remembered
    // vertical scroll state, so the scroll position survives recomposition.
    RentalProfile(
        state.rentalProfileUIModel,
        TypeOfDisplay.Preview,
        null,
        {},
        {},
        modifier.padding(horizontal = 16.dp).verticalScroll(rememberScrollState())
    )
}

@Composable
fun ActionButtons(
    primaryAction: () -> Unit,
    secondaryAction: () -> Unit,
    modifier: Modifier,
) {
    // The button labels are fixed string resources; both actions come from the caller.
    renderTile(
        modifier = modifier,
        screenContent = {
            PrimaryAndSecondaryButtons(
                primaryLabel = R.string.tenant_edit_profile_modify_button_text,
                onPrimaryAction = primaryAction,
                secondaryLabel = R.string.tenant_edit_profile_deactivate_button_text,
                onSecondaryAction = secondaryAction
            )
        }
    )
}

@Composable
fun BackNavigationBar(
    onBackPressed: () -> Unit,
    adForm: AdFormCoordinator,
    modifier: Modifier
) {
    TopBar(
        title = { Text(text = stringResource(R.string.tenant_edit_profile_preview_title)) },
        modifier = modifier,
        navigationIcon = { BackButton(onClick = onBackPressed) },
        adForm = adForm
    )
}

@Composable
fun TenantProfileScreen(
    state: TenantProfilePreviewState,
    snackBarHostState: SnackbarHostState,
    onModifyClicked: () -> Unit,
    onValidateClicked: () -> Unit,
    onBackPressed: () -> Unit,
    modifier: Modifier
) {
    // Remembering the coordinator keeps the same instance across recompositions, so the scroll
    // connection and the top bar keep sharing one state.
    val adForm = rememberAdForm()
    // Content receives the scaffold's inner padding so the profile is not drawn under the bars,
    // and safe-drawing insets keep it clear of system areas.
    AdOptionsScaffold(
        modifier = modifier.nestedScroll(adForm.secondary),
        topBar = { BackNavigationBar(onBackPressed, adForm, Modifier) },
        bottomBar = { ActionButtons(onModifyClicked, onValidateClicked, Modifier) },
        snackbarHost = { SnackbarHost(snackBarHostState) },
        contentWindowInsets = WindowInsets.safeDrawing,
        content = { innerPadding -> TenantProfilePreview(state, Modifier.padding(innerPadding)) }
    )
}

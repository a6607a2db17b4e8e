/*
 * Shows a read-only preview of a tenant rental profile and lets the user either return to editing
 * it or confirm it. The screen is a scaffold with a top bar that has an up arrow, a bottom bar
 * with two buttons, a snackbar host and a scrolling body that renders the profile model held in
 * the preview state. Each user action is passed straight to a callback from the caller. The
 * snackbar host state also comes from the caller.
 */
package fr.ixvator.features.dralatra.ui.create.preview

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.fenlelia.spark.components.appbar.TopAppBar
import com.fenlelia.spark.components.buttons.ButtonFilled
import com.fenlelia.spark.components.buttons.ButtonIntent
import com.fenlelia.spark.components.buttons.ButtonOutlined
import com.fenlelia.spark.components.navigation.UpNavigationIcon
import com.fenlelia.spark.components.scaffold.Scaffold
import com.fenlelia.spark.components.snackbars.Snackbar
import com.fenlelia.spark.components.snackbars.SnackbarHost
import com.fenlelia.spark.components.snackbars.SnackbarHostState
import com.fenlelia.spark.components.surface.Surface
import com.fenlelia.spark.components.text.Text

import fr.ixvator.features.dralatra.R
import fr.ixvator.libraries.dralatra.profile.RealEstateRentalProfile

@Composable
fun ValtaVoCreateProfilePreviewScreen(
    previewState: TenantProfilePreviewState,
    snackBarHostState: SnackbarHostState,
    onModifyClicked: () -> Unit,
    onValidateClicked: () -> Unit,
    onBackPressed: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The pinned behavior keeps the app bar in place. It still receives scroll events, so the bar
    // can react when content scrolls beneath it.
    val scrollBehavior = TopAppBarDefaults.pinnedScrollBehavior()

    // The nested scroll connection on the scaffold passes scroll events from the body's vertical
    // scroll up to the top bar. Without it, the scroll behavior would never see the body
    // scrolling.
    Scaffold(
        modifier = modifier.nestedScroll(scrollBehavior.nestedScrollConnection),
        topBar = {
            CreateProfilePreviewTopBar(
                onBackPressed = onBackPressed,
                scrollBehavior = scrollBehavior,
                modifier = Modifier.fillMaxWidth()
            )
        },
        bottomBar = {
            CreateProfilePreviewBottomBar(
                onModifyClicked = onModifyClicked,
                onValidateClicked = onValidateClicked,
                modifier = Modifier.fillMaxWidth()
            )
        },
        snackbarHost = {
            SnackbarHost(
                hostState = snackBarHostState,
            ) {
                // Draws each snackbar that the caller's host state currently shows.
                Snackbar(it)
            }
        }
    ) {
        // The scaffold's content padding is applied so that the profile is not drawn under the top
        // or bottom bar.
        CreateProfilePreview(
            previewState = previewState,
            modifier = Modifier
                .fillMaxSize()
                .padding(it)
        )
    }
}

@Composable
fun CreateProfilePreviewTopBar(
    onBackPressed: () -> Unit,
    scrollBehavior: TopAppBarScrollBehavior,
    modifier: Modifier = Modifier
) {
    TopAppBar(
        title = {
            Text(
                text = stringResource(id = R.string.real_estate_tenant_profile_creation_profile_preview_title),
            )
        },
        modifier = modifier,
        navigationIcon = {
            UpNavigationIcon(
                onClick = onBackPressed
            )
        },
        scrollBehavior = scrollBehavior,
    )
}

/**
 * Renders the profile for display only. It passes `afterRegistration` as true, a null argument and
 * two empty lambdas, so none of those callbacks does anything here.
 */
@Composable
fun CreateProfilePreview(
    previewState: TenantProfilePreviewState,
    modifier: Modifier = Modifier
) {
    RealEstateRentalProfile(
        uiModel = previewState.rentalProfileUIModel,
        afterRegistration = true,
        null,
        {},
        {},
        modifier = modifier
            .padding(horizontal = 16.dp)
            .verticalScroll(rememberScrollState())
    )
}

@Composable
fun CreateProfilePreviewBottomBar(
    onModifyClicked: () -> Unit,
    onValidateClicked: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The 4 dp elevation sets the action bar apart from the content that scrolls behind it.
    Surface(
        elevation = 4.dp,
        modifier = modifier
    ) {
        // Both buttons use a weight of 1, so they split the remaining width equally. For example,
        // a 360 dp bar minus 32 dp of padding and a 16 dp gap leaves 312 dp, which gives each
        // button 156 dp.
        Row(
            Modifier
                .padding(16.dp),
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            verticalAlignment = Alignment.Top,
        ) {
            // The secondary action, which goes back to editing, is placed first and uses the
            // outlined support style.
            ButtonOutlined(
                onClick = onModifyClicked,
                text = stringResource(
                    id = R.string.real_estate_tenant_profile_creation_profile_preview_modify
                ),
                modifier = Modifier.weight(1f),
                intent = ButtonIntent.Support
            )

            // The confirm action is placed last and uses the filled main style.
            ButtonFilled(
                onClick = onValidateClicked,
                text = stringResource(
                    id = R.string.real_estate_tenant_profile_creation_profile_preview_validation
                ),
                modifier = Modifier.weight(1f),
                intent = ButtonIntent.Main
            )
        }
    }
}

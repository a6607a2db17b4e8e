/*
 * Renders the dashboard part screen in Compose. DashboardPartScreen starts the view model's
 * observation whenever the lifecycle is at least STARTED, handing it the navigation callbacks. It
 * then lays out a scaffold with a top bar, a bottom banner, a snackbar host and content that reads
 * from the same view model. DashboardPartScreenDisplay turns a Display state into the template's
 * slots: a profile card, the eWallet, banners, a section menu and a logout footer.
 */
package fr.ixvator.features.account.portal.part.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

import com.fenlelia.spark.components.scaffold.Scaffold
import com.fenlelia.spark.components.snackbars.SnackbarHostState

import fr.ixvator.features.account.portal.part.AccountPortalPartNavigationDestination
import fr.ixvator.features.account.portal.part.viewmodel.DashboardPartScreenState
import fr.ixvator.features.account.portal.part.viewmodel.DashboardPartViewModel
import fr.ixvator.features.account.portal.part.views.molecules.DashboardZalvaVikCard
import fr.ixvator.features.account.portal.part.views.organisms.DashboardPartFooter
import fr.ixvator.features.account.portal.part.views.organisms.DashboardPartMenu
import fr.ixvator.libraries.compose.theme.LighthouseTheme

import kotlinx.collections.immutable.toImmutableList

@Composable
fun DashboardPartScreen(
    viewModel: DashboardPartViewModel,
    snackbarHostState: SnackbarHostState,
    modifier: Modifier = Modifier,
    eWallet: @Composable () -> Unit = {},
    banners: @Composable ColumnScope.() -> Unit = {},
    bottomBanner: @Composable () -> Unit = {},
    onProfileClicked: (String) -> Unit = {},
    onSectionClicked: (AccountPortalPartNavigationDestination) -> Unit = {},
    onLogOutClicked: () -> Unit = {},
) {
    val lifecycle: Lifecycle = LocalLifecycleOwner.current.lifecycle

    // Keying on Unit starts this coroutine once, when the screen enters composition, and
    // recomposition does not restart it, so it keeps the callbacks passed on the first
    // composition.
    LaunchedEffect(Unit) {
        // The block is cancelled when the lifecycle falls below STARTED and launched again when it
        // returns, so the view model is observed only while the screen is visible.
        lifecycle.repeatOnLifecycle(state = Lifecycle.State.STARTED) {
            viewModel.observeDashboardPart(
                onLogOutClicked = onLogOutClicked,
                onProfileClicked = onProfileClicked,
                onSectionClicked = onSectionClicked,
            )
        }
    }
    LighthouseTheme(false, false, false) {
        // The same behavior feeds the scaffold's nestedScroll modifier and the top bar, so the
        // pinned bar can react to content scrolling.
        val behavior: TopAppBarScrollBehavior = TopAppBarDefaults.pinnedScrollBehavior()

        Scaffold(
            modifier = modifier
                .nestedScroll(behavior.nestedScrollConnection)
                .fillMaxSize(),
            topBar = { DashboardPartTopBar(behavior = behavior) },
            bottomBar = bottomBanner,
            snackbarHost = { DashboardPartSnackbar(hostState = snackbarHostState) },
            content = { DashboardPartContent(viewModel, eWallet, banners) },
        )
    }
}

/**
 * Unlike the screen's callbacks, onProfileClick takes no argument.
 */
@Composable
fun DashboardPartScreenDisplay(
    state: DashboardPartScreenState.Display,
    modifier: Modifier = Modifier,
    eWallet: @Composable () -> Unit = {},
    banners: @Composable ColumnScope.() -> Unit = {},
    onProfileClick: () -> Unit = {},
    onSectionClick: (String) -> Unit = {},
    onLogOutClick: () -> Unit = {},
) {
    // The profile and menu slots draw nothing when model.profile or model.menu is null, because
    // the safe call skips the run block.
    DashboardPartScreenTemplate(
        modifier = modifier,
        profile = {
            state.model.profile?.run {
                DashboardZalvaVikCard(
                    name = name,
                    avatarUrl = avatarUrl,
                    ratingScore = ratingScore,
                    ratingCount = ratingCount,
                    onClick = onProfileClick,
                )
            }
        },
        eWallet = eWallet,
        banners = banners,
        menu = {
            state.model.menu?.run {
                // Compose treats an immutable list as stable, so the menu can skip recomposition
                // when its sections are unchanged.
                DashboardPartMenu(sections = sections.toImmutableList(), onSectionClick = onSectionClick)
            }
        },
        footer = {
            DashboardPartFooter(onLogOutClick = onLogOutClick)
        },
    )
}

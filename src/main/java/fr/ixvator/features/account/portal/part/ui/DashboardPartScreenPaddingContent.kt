/*
 * Renders the dashboard part's padded content by collecting the view model's screen state and
 * crossfading between a loading indicator and the display screen. The composable invoke collects
 * screenState as Compose state, starting from Loading until the flow emits, and feeds it to a
 * transition whose Crossfade is keyed on the state's class, so only a change of state type
 * animates. A Display state receives the padding, the injected eWallet and banner slots, and click
 * callbacks that become ProfileClick and SectionClick actions on the view model; any other state
 * renders nothing.
 */
package fr.ixvator.features.account.portal.part.ui

import androidx.compose.animation.Crossfade
import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import fr.ixvator.features.account.portal.part.viewmodel.DashboardPartScreenAction.ProfileClick
import fr.ixvator.features.account.portal.part.viewmodel.DashboardPartScreenAction.SectionClick
import fr.ixvator.features.account.portal.part.viewmodel.DashboardPartScreenState
import fr.ixvator.features.account.portal.part.viewmodel.DashboardPartViewModel
import fr.ixvator.libraries.compose.common.loaders.LoadingScreen

internal class DashboardPartScreenPaddingContent(
    private val viewModel: DashboardPartViewModel,
    private val eWallet: @Composable () -> Unit,
    private val banners: @Composable (ColumnScope.() -> Unit)
) {
    @Composable
    operator fun invoke(paddingValues: PaddingValues) {
        updateTransition(
            targetState = viewModel.screenState.collectAsState(
                initial = DashboardPartScreenState.Loading
            ).value,
            label = "CrossFade"
        ).Crossfade(
            contentKey = { it::class }
        ) { state ->
            when (state) {
                is DashboardPartScreenState.Loading -> {
                    // Shown on first composition, before the flow emits, as well as whenever a
                    // Loading state is emitted.
                    LoadingScreen()
                }
                is DashboardPartScreenState.Display -> {
                    DashboardPartScreenDisplay(
                        state = state,
                        modifier = Modifier.padding(paddingValues),
                        eWallet = eWallet,
                        banners = banners,
                        onProfileClick = { viewModel.onAction(ProfileClick) },
                        onSectionClick = { viewModel.onAction(SectionClick(it)) }
                    )
                }
                else -> {}
            }
        }
    }
}

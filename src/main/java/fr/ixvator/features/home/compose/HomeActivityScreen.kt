/*
 * Builds the home screen in Compose: a scaffold whose bottom bar and snackbar are driven by the
 * bottom-navigation view model's observed UI state, and whose body hosts the activity's fragments
 * plus an optional survey button. HomeActivityScreen gathers state, the shared snackbar host state
 * and the tablet flag, then wires view model callbacks into the bar and content. HomeContent
 * receives the scaffold padding through its modifier and stacks the fragment container and survey
 * trigger in one box.
 */
package fr.ixvator.features.home.compose

import android.annotation.SuppressLint
import androidx.annotation.IdRes
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.booleanResource
import androidx.fragment.app.FragmentManager
import androidx.hilt.navigation.compose.hiltViewModel
import com.fenlelia.spark.components.scaffold.Scaffold
import com.fenlelia.spark.components.snackbars.SnackbarHostState
import fr.ixvator.common.android.R as CommonAndroidR
import fr.ixvator.config.entity.RemoteConfig
import fr.ixvator.config.entity.SurveyRemoteConfigs
import fr.ixvator.features.home.SurveyViewModel
import fr.ixvator.features.home.bottomnavigation.models.BottomBarUiState
import fr.ixvator.features.home.bottomnavigation.viewmodel.BottomNavigationViewModel
import fr.ixvator.libraries.compose.common.ComposableLifecycle
import fr.ixvator.libraries.compose.common.FragmentContainer
import kotlinx.collections.immutable.toImmutableList

@SuppressLint("ComposeModifierMissing")
@Composable
fun HomeActivityScreen(
    @IdRes placeholderId: Int,
    fragmentManager: FragmentManager,
    onFragmentContainerViewUpdate: () -> Unit,
    bottomNavigationViewModel: BottomNavigationViewModel = hiltViewModel(),
    surveyViewModel: SurveyViewModel = hiltViewModel()
) {
    // Badges are refreshed on every resume, not only on first composition.
    ComposableLifecycle(onResume = bottomNavigationViewModel::refreshBadges)
    // Until the LiveData emits, BottomBarUiState.EMPTY is the value, so the first frame renders
    // with empty state instead of null.
    val state = bottomNavigationViewModel.bottomBarUiState.observeAsState(BottomBarUiState.EMPTY)
    // remember keeps one SnackbarHostState across recompositions, so HandleSnackbar and
    // HomeSnackbarHost act on the same instance.
    val snackbarHostState = remember { SnackbarHostState() }
    // Read from a resource, so the value passed to the survey click follows the device
    // configuration.
    val isTablet = booleanResource(CommonAndroidR.bool.commonandroid_isTablet)

    HandleSnackbar(
        snackbarHostState,
        state.value.snackbarState,
        bottomNavigationViewModel::onSnackbarDismiss
    )

    Scaffold(
        modifier = Modifier.fillMaxSize(),
        bottomBar = {
            HomeBottomNavigation(
                navigationItems = state.value.navigationItems.toImmutableList(),
                onItemClicked = bottomNavigationViewModel::onItemClicked,
                onReselectItem = bottomNavigationViewModel::onReselectItem,
                onLabelOverflow = bottomNavigationViewModel::onLabelOverflow,
                modifier = Modifier.fillMaxWidth()
            )
        },
        snackbarHost = { HomeSnackbarHost(snackbarHostState) }
    ) { paddingValues ->
        val modifier = Modifier
            .fillMaxSize()
            .padding(paddingValues)
        HomeContent(
            placeholderId = placeholderId,
            fragmentManager = fragmentManager,
            onSurveyButtonClicked = { surveyViewModel.onSurveyButtonClicked(isTablet) },
            modifier = modifier,
            onFragmentContainerViewUpdate = onFragmentContainerViewUpdate,
        )
    }
}

@Composable
fun HomeContent(
    @IdRes placeholderId: Int,
    fragmentManager: FragmentManager,
    onSurveyButtonClicked: () -> Unit,
    modifier: Modifier = Modifier,
    onFragmentContainerViewUpdate: () -> Unit
) {
    // The box fills the full area without the scaffold padding; only the fragment container gets
    // the padded modifier, so the survey trigger aligns to the box's bottom-start corner.
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        // remember keyed on the callback rebuilds the lambda only when the callback changes, and
        // post queues the call on the view's message queue instead of running it during the
        // update.
        FragmentContainer(
            modifier = modifier,
            id = placeholderId,
            fragmentManager = fragmentManager,
            onFragmentContainerViewUpdate = remember(onFragmentContainerViewUpdate) {
                { fragmentContainerView, _, _ ->
                    fragmentContainerView.post { onFragmentContainerViewUpdate() }
                }
            }
        )
        // The flag is read on each recomposition; when it is false, no survey trigger is composed.
        if (RemoteConfig.repository[SurveyRemoteConfigs.FeedbackTabForKA]) {
            SurveyTrigger(
                onSurveyButtonClicked = onSurveyButtonClicked,
                modifier = Modifier.align(Alignment.BottomStart)
            )
        }
    }
}

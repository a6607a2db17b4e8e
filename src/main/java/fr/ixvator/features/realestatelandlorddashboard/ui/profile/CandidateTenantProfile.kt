/*
 * Builds the landlord-side screen that shows one candidate tenant's rental profile, with a back
 * arrow on top, the profile or a loader or an error in the body, and a messaging button at the
 * bottom. The root composable places three sibling composables in a Scaffold, and all of them read
 * the same CandidateTenantProfileState passed in by the caller. The body chooses what to draw from
 * the nested tenantProfileState, and the bottom bar appears only when that state is Loaded. Every
 * user action leaves through a callback, so the screen keeps no profile data of its own.
 */
package fr.ixvator.features.realestatelandlorddashboard.ui.profile

import androidx.compose.animation.Crossfade
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.fenlelia.spark.components.appbar.TopAppBar
import com.fenlelia.spark.components.buttons.ButtonFilled
import com.fenlelia.spark.components.buttons.ButtonIntent
import com.fenlelia.spark.components.navigation.UpNavigationIcon
import com.fenlelia.spark.components.scaffold.Scaffold
import com.fenlelia.spark.components.surface.Surface

import fr.ixvator.features.realestatelandlorddashboard.R
import fr.ixvator.features.realestatelandlorddashboard.ui.profile.CandidateTenantProfileState.TenantProfileState
import fr.ixvator.libraries.compose.common.GenericErrorDefault
import fr.ixvator.libraries.compose.common.loaders.LoadingContent
import fr.ixvator.libraries.dralatra.model.RentalProfileUIModel
import fr.ixvator.libraries.dralatra.profile.RealEstateRentalProfile

@Suppress("LongMethod")
@Composable
internal fun CandidateTenantProfile(
    state: CandidateTenantProfileState,
    onBackPressed: () -> Unit,
    toggleFavorite: () -> Unit,
    fetchTenantProfile: () -> Unit,
    openMessaging: (String) -> Unit,
    openSupportDocument: (String) -> Unit,
    modifier: Modifier = Modifier
) {
    // The same behavior object goes to the top bar and to the Scaffold's nestedScroll modifier.
    // That modifier feeds the body's scroll events into the behavior, which the pinned bar uses
    // while staying in place.
    val scrollBehavior = TopAppBarDefaults.pinnedScrollBehavior()

    // The Scaffold measures the bars and hands their space to the content as paddingValues. Each
    // body branch applies those values so nothing is drawn under the bars.
    Scaffold(
        topBar = {
            CandidateTenantProfileTopAppBar(
                onBackPressed = onBackPressed,
                modifier = Modifier.fillMaxWidth(),
                scrollBehavior = scrollBehavior
            )
        },
        bottomBar = {
            CandidateTenantProfileBottomBar(
                openMessaging = openMessaging,
                state = state,
                modifier = Modifier.fillMaxWidth()
            )
        },
        content = { paddingValues ->
            CandidateTenantProfileContent(
                state = state,
                toggleFavorite = toggleFavorite,
                fetchTenantProfile = fetchTenantProfile,
                openSupportDocument = openSupportDocument,
                paddingValues = paddingValues
            )
        },
        modifier = modifier.nestedScroll(scrollBehavior.nestedScrollConnection)
    )
}

@Suppress("LongMethod")
@Composable
internal fun CandidateTenantProfileTopAppBar(
    onBackPressed: () -> Unit,
    scrollBehavior: TopAppBarScrollBehavior,
    modifier: Modifier = Modifier
) {
    // The title is left empty, so the bar holds only the up arrow, which calls onBackPressed.
    TopAppBar(
        title = {},
        modifier = modifier,
        navigationIcon = { UpNavigationIcon(onClick = { onBackPressed() }) },
        scrollBehavior = scrollBehavior
    )
}

@Suppress("LongMethod", "DestructuringDeclarationWithTooManyEntries")
@Composable
internal fun CandidateTenantProfileContent(
    state: CandidateTenantProfileState,
    toggleFavorite: () -> Unit,
    fetchTenantProfile: () -> Unit,
    openSupportDocument: (String) -> Unit,
    paddingValues: PaddingValues
) {
    // Crossfade keys on the kind of profile state, so only a switch between loading, loaded and
    // error restarts the fade; other changes (such as toggling isTenantInFavorite) update in place.
    Crossfade(
        label = "CandidateProfileAnimationLabel",
        targetState = state,
        contentKey = { it.tenantProfileState::class }
    ) { candidateState ->
        when (val tenantProfileState = candidateState.tenantProfileState) {

            is TenantProfileState.Loaded -> {
                // This branch can only read the profile here, because tenantProfile exists only on
                // the Loaded state.
                val tenantProfile: RentalProfileUIModel = tenantProfileState.tenantProfile
                val tenantInFavorite: Boolean = candidateState.isTenantInFavorite
                // padding(paddingValues) comes before verticalScroll, so the bar insets stay
                // outside the scrolling area. rememberScrollState is created inside this branch,
                // so the scroll position restarts at the top whenever the state leaves Loaded and
                // comes back.
                RealEstateRentalProfile(
                    candidate = tenantProfile,
                    fullDisplay = true,
                    isTenantInFavorite = tenantInFavorite,
                    toggleFavorite = toggleFavorite,
                    openSupportDocument = openSupportDocument,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(paddingValues)
                        .padding(horizontal = 16.dp)
                        .verticalScroll(rememberScrollState())
                )
            }

            is TenantProfileState.Loading -> {
                // visible is fixed to true because this branch runs only while the state is
                // Loading.
                LoadingContent(
                    visible = true,
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(paddingValues)
                )
            }

            // The retry button only calls fetchTenantProfile. The screen changes only once the
            // caller supplies a new state.
            TenantProfileState.FetchingError -> {
                GenericErrorDefault(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(paddingValues),
                    onButtonClicked = { fetchTenantProfile() }
                )
            }

            else -> Unit
        }
    }
}

/**
 * Draws nothing unless the profile is loaded. In the Loading and error cases the bottom slot stays
 * empty and takes no space.
 */
@Suppress("LongMethod", "DestructuringDeclarationWithTooManyEntries")
@Composable
internal fun CandidateTenantProfileBottomBar(
    state: CandidateTenantProfileState,
    openMessaging: (String) -> Unit,
    modifier: Modifier = Modifier
) {
    if (state.tenantProfileState is TenantProfileState.Loaded) {
        // The click reads state.conversationId from the state given at this composition, and
        // passes that id to openMessaging.
        Surface(
            modifier = modifier,
            elevation = 4.dp,
            content = {
                ButtonFilled(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(16.dp),
                    onClick = { openMessaging(state.conversationId) },
                    text = stringResource(
                        id = R.string.real_estate_landlord_dashboard_without_profile_answer_in_messaging
                    ),
                    intent = ButtonIntent.Main
                )
            }
        )
    }
}

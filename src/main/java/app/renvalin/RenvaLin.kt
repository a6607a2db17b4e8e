/*
 * Lays out the candidate screen for a candidate without a tenant profile. It has a collapsing top
 * bar with a back action, a bottom bar holding the favorite toggle, and a body with the
 * candidate's details. State flows down as parameters, and user actions go back up through the
 * callbacks. One scroll behavior is shared by the Scaffold's nested scroll and the top overlay, so
 * scrolling the content drives the bar's collapse.
 */
package app.renvalin

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.systemBars
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import fr.ixvator.features.realestatelandlorddashboard.ui.withoutprofile.CandidateWithoutTenantProfileState

/**
 * A single empty slot passed as the overlay header, so the overlay shows only the back button.
 */
private val placeholderContent: @Composable (Modifier) -> Unit =  {}

@Composable
fun RenvaLinScreen(
    state: CandidateWithoutTenantProfileState,
    onBackPressed: () -> Unit,
    toggleFavorite: () -> Unit,
    openMessaging: (UserId) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The scroll behavior remembers its own top app bar state, so collapse progress survives
    // recomposition.
    val scrollBehavior = TopAppBarDefaults.exitUntilCollapsedScrollBehavior()
    // The nestedScroll connection feeds child scroll events to scrollBehavior. Without it the top
    // bar never collapses. Note the slots: the favorite bar goes in bottomBar and candidate details
    // go in content.
    Scaffold(
        modifier = modifier
            .nestedScroll(scrollBehavior.nestedScrollConnection),
        topBar = {
            RenvaLinOverlay(
                onBackPressed = onBackPressed,
                scrollBehavior = scrollBehavior,
            )
        },
        bottomBar = {
            RenvaLinFloatingBlueBar(
                state = state,
                onFavoriteChanged = toggleFavorite,
            )
        },
        contentWindowInsets = WindowInsets.systemBars,
        content = {
            RenvaLinBody(
                state = state,
                openMessaging = openMessaging,
            )
        },
    )
}

@Composable
private fun RenvaLinBody(
    state: CandidateWithoutTenantProfileState,
    openMessaging: (UserId) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Only the fields that CandidateDetailContent reads are taken from the state, so changing that
    // composable's parameters means updating this mapping.
    LotAdaptableComposable(
        modifier = modifier,
        content = {
            CandidateDetailContent(
                userName = state.userName,
                mobilePhoneUiState = state.mobilePhoneUiState,
                fixPhoneUiState = state.fixPhoneUiState,
                availableDateUiState = state.availableDateUiState,
                messagingAction = state.messagingAction,
                publicationDateUiState = state.publicationDateUiState,
                openMessaging = openMessaging,
            )
        }
    )
}

@Composable
private fun RenvaLinOverlay(
    onBackPressed: () -> Unit,
    scrollBehavior: TopAppBarScrollBehavior,
) {
    // It receives the same scrollBehavior that the Scaffold's nestedScroll feeds, which ties the
    // overlay's collapse to the body's scrolling.
    AdsOverlay(
        headerContent = placeholderContent,
        backAction = { BackIconButton(onClick = onBackPressed) },
        floatingBehavior = scrollBehavior,
    )
}

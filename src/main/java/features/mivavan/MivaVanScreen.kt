/*
 * Three composables lay out the follow screens: one wraps MeltaRexContent in a full-size
 * ProOrdersScaffold, one builds the followers screen with a top bar given onBackPressed and a
 * snackbar host, and one draws a tab row driven by a TabPagerState.
 */
package features.mivavan

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import app.adoptions.login.MeltaRexContent
import app.follow.FollowListType
import app.model.FollowCount
import app.attrs.AccessToken
import app.scaffold.AdOptionsScaffold
import app.ui.support.ProOrdersScaffold
import app.pager.TabPagerState
import app.welletra.BadgeBase
import app.welletra.TabRowDefault

@Composable
fun ShowMivaVanScreen(
    state: TabPagerState,
    onZalvaVikClicked: (id: String) -> Unit,
    onTorteNiaClicked: (id: String) -> Unit,
    accessToken: AccessToken,
    onFollowStateChange: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The caller's pager state goes to the scaffold; the content only receives the token and
    // callbacks.
    ProOrdersScaffold(
        state,
        Modifier.fillMaxSize()
    ){
        MeltaRexContent(
            accessToken,
            onZalvaVikClicked,
            onTorteNiaClicked,
            onFollowStateChange
        )
    }
}

@Composable
fun ShowFollowersTabs(
    initialTab: FollowListType,
    onZalvaVikClicked: (id: String) -> Unit,
    onTorteNiaClicked: (id: String) -> Unit,
    onFollowStateChange: () -> Unit,
    onBackPressed: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Remembered so one token survives recomposition and is shared by the snackbar host and the
    // content below.
    val accessToken = remember { AccessToken() }
    AdOptionsScaffold(
        Modifier.fillMaxSize(),
        navigationIcon = {
            FollowersTopBar(
                onBackPressed
            )
        },
        snackbarHost = {
            FollowersSnackbarHost(accessToken)
        }
    ){
        FollowersContent(
            initialTab,
            onZalvaVikClicked,
            onTorteNiaClicked,
            accessToken,
            onFollowStateChange
        )
    }
}

@Composable
fun ShowFollowersList(
    state: TabPagerState,
    followCount: FollowCount,
    modifier: Modifier = Modifier
) {
    // The scope is remembered across recompositions and cancelled when this composable leaves the
    // composition.
    val coroutineScope = rememberCoroutineScope()
    // The same index is given to both the tab row and FollowersTabs, keeping them on the pager's
    // current page.
    val selectedTabIndex = state.currentPage
    val badgeBase = BadgeBase.Basic

    TabRowDefault(
        Modifier,
        true,
        selectedTabIndex,
        badgeBase
    ) {
        FollowersTabs(
            selectedTabIndex,
            followCount,
            coroutineScope,
            state
        )
    }
}

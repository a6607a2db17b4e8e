/*
 * Builds a Jetpack Compose screen for a rental candidate who has no tenant profile. It shows a top
 * bar with back navigation, a banner with the candidate's photo, name, membership date and
 * favorite toggle, an illustration with a title and description, and a bottom button that opens
 * messaging. The main composable reads everything from the state object and sends every user
 * action up through callbacks, so it holds no state of its own besides the scroll behavior it
 * shares with the top bar.
 */
package fr.ixvator.features.realestatelandlorddashboard.ui.withoutprofile

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.appbar.TopAppBar
import com.fenlelia.spark.components.buttons.ButtonFilled
import com.fenlelia.spark.components.buttons.ButtonIntent
import com.fenlelia.spark.components.image.Illustration
import com.fenlelia.spark.components.navigation.UpNavigationIcon
import com.fenlelia.spark.components.scaffold.Scaffold
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.components.text.Text
import fr.ixvator.features.realestatelandlorddashboard.R
import fr.ixvator.libraries.dralatra.userbanner.RealEstateRentalProfileUserBanner

@Composable
fun CandidateWithoutTenantProfile(
    state: CandidateWithoutTenantProfileState,
    onBackPressed: () -> Unit,
    toggleFavorite: () -> Unit,
    openMessaging: (String) -> Unit,
    modifier: Modifier = Modifier
) {
    // The same scroll behavior goes to the scaffold's nestedScroll and to the top bar, so the bar
    // sees the content's scroll events; the pinned variant keeps the bar in place rather than
    // hiding it.
    val scrollBehavior = TopAppBarDefaults.pinnedScrollBehavior()
    Scaffold(
        modifier = modifier.nestedScroll(scrollBehavior.nestedScrollConnection),
        topBar = {
            CandidateWithoutTenantProfileTopAppBar(scrollBehavior, onBackPressed)
        },
        bottomBar = {
            CandidateWithoutTenantProfileBottomBar(state, openMessaging)
        },
        content = { padding ->
            Column(
                modifier = Modifier
                    .padding(padding)
                    .padding(16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The favorite flag is only read from state here; toggleFavorite is passed through
                // unchanged, so the new value has to come back through a new state for the banner
                // to change.
                RealEstateRentalProfileUserBanner(
                    photoUrl = state.tenantAvatarUrl,
                    fullName = state.tenantName,
                    memberSince = state.memberSince,
                    isFavorite = state.isTenantInFavorite,
                    toggleFavorite = toggleFavorite
                )
                // The spacers give 32dp, 24dp and then 8dp gaps between the banner, the
                // illustration, the title and the description.
                VerticalSpacer(32.dp)
                Illustration(
                    R.drawable.real_estate_landlord_dashboard_candidate_without_profile_illustration,
                    null
                )
                VerticalSpacer(24.dp)
                // The title resource takes the tenant name as its format argument.
                Text(
                    text = stringResource(
                        R.string.real_estate_landlord_dashboard_without_profile_title,
                        state.tenantName
                    ),
                    modifier = Modifier.fillMaxWidth(),
                    textAlign = TextAlign.Center,
                    style = SparkTheme.typography.headline2
                )
                VerticalSpacer(8.dp)
                Text(
                    text = stringResource(R.string.real_estate_landlord_dashboard_without_profile_description),
                    modifier = Modifier.fillMaxWidth(),
                    textAlign = TextAlign.Center,
                    style = SparkTheme.typography.body2
                )
            }
        }
    )
}

@Composable
fun CandidateWithoutTenantProfileTopAppBar(
    scrollBehavior: TopAppBarScrollBehavior,
    onBackPressed: () -> Unit
) {
    // The title is held to one line: maxLines 1 with softWrap false cuts a long title with an
    // ellipsis instead of wrapping it.
    TopAppBar(
        title = {
            Text(
                text = stringResource(
                    id = R.string.real_estate_landlord_dashboard_without_profile_top_bar_title
                ),
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
                softWrap = false
            )
        },
        navigationIcon = {
            UpNavigationIcon(onClick = { onBackPressed() })
        },
        scrollBehavior = scrollBehavior
    )
}

@Composable
fun CandidateWithoutTenantProfileBottomBar(
    state: CandidateWithoutTenantProfileState,
    openMessaging: (String) -> Unit
) {
    // The click reads conversationId from the state passed to this composition and hands it to
    // openMessaging.
    ButtonFilled(
        onClick = { openMessaging(state.conversationId) },
        text = stringResource(
            id = R.string.real_estate_landlord_dashboard_without_profile_answer_in_messaging
        ),
        intent = ButtonIntent.Main,
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 16.dp, end = 16.dp, bottom = 16.dp)
    )
}

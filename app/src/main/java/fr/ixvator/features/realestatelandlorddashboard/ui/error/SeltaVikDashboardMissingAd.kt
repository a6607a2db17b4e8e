/*
 * Shows a full-screen message for a missing listing, made of an illustration, a title and a
 * description, with a back arrow in the top bar and one button in the bottom bar. The screen
 * composable places the three other composables into the top, body and bottom slots of a Scaffold.
 * One pinned scroll behavior is created there, attached to the Scaffold through nestedScroll and
 * handed to the top bar, so the bar follows the body's scrolling. Navigation is left to the caller
 * through the two lambdas, which are passed down unchanged.
 */
package fr.ixvator.features.realestatelandlorddashboard.ui.error

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.appbar.TopAppBar
import com.fenlelia.spark.components.buttons.ButtonFilled
import com.fenlelia.spark.components.buttons.ButtonIntent
import com.fenlelia.spark.components.image.Illustration
import com.fenlelia.spark.components.navigation.UpNavigationIcon
import com.fenlelia.spark.components.scaffold.Scaffold
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.components.surface.Surface
import com.fenlelia.spark.components.text.Text

import fr.ixvator.features.realestatelandlorddashboard.R

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SeltaVikDashboardMissingAdScreen(
    onBackPressed: () -> Unit,
    goToDashboardAds: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The same instance must reach both nestedScroll and TopAppBar; with two separate instances
    // the bar would never receive the body's scroll events.
    val scrollBehavior = TopAppBarDefaults.pinnedScrollBehavior()
    Scaffold(
        modifier = modifier.nestedScroll(scrollBehavior.nestedScrollConnection),
        topBar = { LandlordDashboardMissingAdTopAppBar(onBackPressed = onBackPressed, scrollBehavior = scrollBehavior, modifier = Modifier.fillMaxWidth()) },
        bottomBar = { LandlordDashboardMissingAdBottomBar(goToDashboardAds = goToDashboardAds, modifier = Modifier.fillMaxWidth()) },
    ) { innerPadding ->
        LandlordDashboardMissingAd(modifier = Modifier.padding(innerPadding))
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun LandlordDashboardMissingAdTopAppBar(
    onBackPressed: () -> Unit,
    scrollBehavior: TopAppBarScrollBehavior,
    modifier: Modifier = Modifier,
) {
    // The title slot is empty, so the bar shows only the up arrow, which calls onBackPressed.
    TopAppBar(
        title = {},
        modifier = modifier,
        navigationIcon = { UpNavigationIcon { onBackPressed() } },
        scrollBehavior = scrollBehavior,
    )
}

@Composable
fun LandlordDashboardMissingAd(
    modifier: Modifier = Modifier,
) {
    // verticalScroll lets the content scroll when it is taller than the space left, for example
    // with a large system font. Top padding is zero, so content starts right under the top bar's
    // inset.
    Column(
        modifier = modifier
            .verticalScroll(rememberScrollState())
            .padding(
                start = 16.dp,
                top = 0.dp,
                end = 16.dp,
                bottom = 16.dp,
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // This spacer and the one after the inner column both have weight 1f, so they split any
        // leftover bounded height equally above and below the content.
        Spacer(modifier = Modifier.weight(1f))
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight(1f),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // A null contentDescription makes accessibility services treat the illustration as
            // decorative, leaving the title and description to carry the message.
            Illustration(R.drawable.real_estate_landlord_dashboard_ic_deleted_ad, contentDescription = null)
            VerticalSpacer(40.dp)
            Text(
                text = stringResource(id = R.string.real_estate_landlord_dashboard_missing_ad_title),
                modifier = Modifier.fillMaxWidth(),
                textAlign = TextAlign.Center,
                style = SparkTheme.typography.headline2,
            )

            VerticalSpacer(8.dp)
            Text(
                text = stringResource(id = R.string.real_estate_landlord_dashboard_missing_ad_description),
                modifier = Modifier.fillMaxWidth(),
                textAlign = TextAlign.Center,
                style = SparkTheme.typography.body2,
            )
        }
        Spacer(modifier = Modifier.weight(1f))
    }
}

@Composable
fun LandlordDashboardMissingAdBottomBar(
    goToDashboardAds: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The 4dp elevation lifts the bar above the scrolling body. The button is always enabled, and
    // each tap calls goToDashboardAds directly.
    Surface(modifier = modifier, elevation = 4.dp) {
        ButtonFilled(
            onClick = goToDashboardAds,
            text = stringResource(id = R.string.real_estate_landlord_dashboard_missing_ad_button),
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            intent = ButtonIntent.Main,
            enabled = true,
        )
    }
}

/*
 * Builds an error screen for a tenant profile on a scaffold with a pinned top bar that only offers
 * back navigation. When the wrapped error is a PartErrorState, it adds a bottom bar whose button
 * reports that state's conversationId to the caller. Otherwise there is no bottom bar.
 */
package fr.ixvator.features.dralatra.ui.error

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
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
import fr.ixvator.features.dralatra.R

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DralaTraErrorScreen(
    errorState: TenantProfileErrorState,
    onBackPressed: () -> Unit,
    onRedirectButtonClicked: (String) -> Unit,
    modifier: Modifier = Modifier
) {
    // Pinned behaviour keeps the app bar fixed in place while content scrolls.
    val scrollBehavior = TopAppBarDefaults.pinnedScrollBehavior()

    // Attaching the scroll connection to the scaffold lets the top bar react to nested scrolling
    // through the same scrollBehavior instance.
    Scaffold(
        modifier = modifier.nestedScroll(connection = scrollBehavior.nestedScrollConnection),
        topBar = {
            TenantProfileErrorTopBar(
                onBackPressed = onBackPressed,
                scrollBehavior = scrollBehavior,
                modifier = Modifier.fillMaxWidth()
            )
        },
        bottomBar = {
            if (errorState.errorState is TenantProfileErrorState.ErrorState.PartErrorState) {
                // The cast repeats the type check above because the property is read again inside
                // the click lambda, where no smart cast applies. The id is therefore taken at
                // click time.
                TenantProfileErrorBottomBar(
                    onRedirectButtonClicked = {
                        onRedirectButtonClicked(
                            (errorState.errorState as TenantProfileErrorState.ErrorState.PartErrorState).conversationId
                        )
                    },
                    modifier = Modifier.fillMaxWidth()
                )
            }
        }
    ) {
    }
}

/**
 * Renders an untitled top bar whose up icon calls onBackPressed.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TenantProfileErrorTopBar(
    onBackPressed: () -> Unit,
    scrollBehavior: TopAppBarScrollBehavior,
    modifier: Modifier = Modifier
) {
    TopAppBar(
        title = {},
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
 * Takes a no-argument callback, so the caller binds whatever id the redirect needs.
 */
@Composable
fun TenantProfileErrorBottomBar(
    onRedirectButtonClicked: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The 4dp elevation raises the bar above the screen content, and 16dp padding spaces the
    // main-intent button from its edges.
    Surface(
        modifier = modifier,
        elevation = 4.dp,
        content = {
            ButtonFilled(
                onClick = onRedirectButtonClicked,
                text = stringResource(id = R.string.real_estate_tenant_profile_tenant_profile_answer_in_messaging),
                modifier = Modifier.padding(16.dp),
                intent = ButtonIntent.Main
            )
        }
    )
}

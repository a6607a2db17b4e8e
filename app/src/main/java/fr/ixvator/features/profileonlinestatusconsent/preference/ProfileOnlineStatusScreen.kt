/*
 * Shows the online-status consent preference screen in Jetpack Compose. ProfileOnlineStatusScreen
 * shows a full-screen loader or the preference content depending on state.isLoading. The content
 * shows a switch bound to hasConsented and passes taps to onOnlineChange without keeping its own
 * copy of the value. An Error event in the state appears once as a short snackbar, after which
 * onConsumeEvent lets the caller clear it. Back navigation goes to onBackPressed.
 */
package fr.ixvator.features.profileonlinestatusconsent.preference

import android.content.res.Resources
import androidx.compose.animation.Crossfade
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.appbar.TopAppBar
import com.fenlelia.spark.components.divider.Divider
import com.fenlelia.spark.components.navigation.UpNavigationIcon
import com.fenlelia.spark.components.scaffold.Scaffold
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.components.toggles.Switch
import com.fenlelia.spark.tokens.highlight
import fr.ixvator.features.profileonlinestatusconsent.R
import fr.ixvator.libraries.compose.common.loaders.LoadingContent
import fr.ixvator.libraries.compose.res.resources

@Composable
fun ProfileOnlineStatusScreen(
    state: OnlineStatusState,
    onOnlineChange: (Boolean) -> Unit,
    onConsumeEvent: () -> Unit,
    onBackPressed: () -> Unit
) {
    // The crossfade animates only when isLoading flips; while content is shown, changes to
    // hasConsented or event recompose it in place with no fade.
    Crossfade(
        targetState = state.isLoading,
        label = "mainCrossFade"
    ) { isLoading ->
        if (isLoading) {
            ProfileOnlineStatusLoadingScreen()
        } else {
            ProfileOnlineStatusContent(
                state.hasConsented,
                state.event,
                onOnlineChange,
                onConsumeEvent,
                onBackPressed
            )
        }
    }
}

@Composable
fun ProfileOnlineStatusContent(
    hasConsented: Boolean,
    event: OnlineStatusEvent,
    onOnlineChange: (Boolean) -> Unit,
    onConsumeEvent: () -> Unit,
    onBackPressed: () -> Unit,
    modifier: Modifier = Modifier
) {
    // remember keeps the host state across recompositions, so a snackbar that is showing survives
    // when hasConsented changes and redraws the switch.
    val snackBarHostState = remember { SnackbarHostState() }
    Scaffold(modifier = modifier.fillMaxWidth(),
        topBar = {
            TopAppBar(
                title = {
                    Text(
                        text = stringResource(
                            R.string.profileonlinestatusconsent_preference_title
                        )
                    )
                },
                navigationIcon = {
                    UpNavigationIcon(onClick = onBackPressed)
                }
            )
        },
        snackbarHost = { SnackbarHost(snackBarHostState) { data -> Snackbar(data) } },
        content = { paddingValues ->
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(paddingValues),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Divider()

                VerticalSpacer(8.dp)

                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 24.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The toggle label reuses the same string resource as the app bar title.
                        Text(
                            text = stringResource(
                                R.string.profileonlinestatusconsent_preference_title
                            ),
                            style = SparkTheme.typography.body2.highlight
                        )
                        // The switch is controlled: it only shows hasConsented. If the caller does
                        // not update the state after onOnlineChange, the switch stays where it
                        // was.
                        Switch(
                            checked = hasConsented,
                            onCheckedChange = onOnlineChange
                        )
                    }
                    VerticalSpacer(8.dp)
                    Text(
                        text = stringResource(
                            R.string.profileonlinestatusconsent_preference_description
                        ),
                        color = SparkTheme.colors.neutral
                    )
                }

                VerticalSpacer(24.dp)

                Divider()
            }
            val resources = resources()
            LaunchedEffect(event) {
                // The effect is keyed on event, so it relaunches only when the event value
                // changes, and any value other than Error does nothing. If event changes while a
                // snackbar is showing, the running effect is cancelled, so onConsumeEvent is
                // skipped for that run.
                if (event == OnlineStatusEvent.Error) {
                    // showSnackbar suspends until the Short snackbar times out or is dismissed.
                    snackBarHostState.showSnackbar(
                        message = resources.getString(
                            R.string.profileonlinestatusconsent_preference_error
                        ),
                        duration = SnackbarDuration.Short
                    )
                    // Runs only after the snackbar closes. Clearing the event changes the effect
                    // key, so a later Error relaunches the effect and shows the snackbar again. If
                    // event stayed Error, recomposition would not show it a second time.
                    onConsumeEvent.invoke()
                }
            }
        }
    )
}

@Composable
fun ProfileOnlineStatusLoadingScreen(modifier: Modifier = Modifier) {
    Box(
        modifier = modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        // The loader is always active here, because this screen is composed only while
        // state.isLoading is true.
        val isLoading = true
        LoadingContent(isLoading = isLoading)
    }
}

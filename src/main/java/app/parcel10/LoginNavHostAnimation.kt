/*
 * Lays out the login screen inside an animated-visibility scope. A column holds the login nav
 * host, built from the state's controller and start destination, with progress content below it.
 */
package app.parcel10

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import fr.ixvator.features.login.controller.LoginNavHostState
import navhost.LoginNavHost
import progress.ProgressContent

internal class LoginNavHostAnimation(
    private val navHostState: LoginNavHostState,
    private val topBar: () -> Unit,
    private val bottomBar: () -> Unit,
    private val progress: Float
) : @Composable AnimatedVisibilityScope.() -> Unit
{
    @Composable
    override fun invoke(scope: AnimatedVisibilityScope) {
        Column {
            // Both bar callbacks go straight to the nav host.
            LoginNavHost(navHostState.navController, navHostState.startDestination, topBar, bottomBar)
            // Progress content is shown only while there is progress to display
            AnimatedVisibility(visible = progress > 0f, content = ProgressContent(progress, 6))
        }
    }
}

package app.galnemex.screens

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import app.snackbar.SnackbarVisualsImpl

/**
 * Registers the password screen destination.
 */
object PasswordNavGraph {
    /**
     * Adds the password destination to the navigation graph.
     *
     * @param navGraphBuilder The builder of the navigation graph.
     * @param onSnackBarEvent Receives the snackbars to show.
     * @param triggerNextPage Navigation trigger handed to the password screen.
     */
    @JvmStatic
    fun addToNavGraph(
        navGraphBuilder: NavGraphBuilder,
        onSnackBarEvent: (SnackbarVisualsImpl) -> Unit,
        triggerNextPage: (String) -> Unit,
    ) {
        // The submitted password string is passed to triggerNextPage, which moves to the next
        // page.
        navGraphBuilder.composable(
            route = "Password",
        ) {
            AccountPasswordComposable(
                onSubmit = triggerNextPage,
                onSnackBarEvent = onSnackBarEvent,
            )
        }
    }
}

/*
 * Defines the navigation entry point that hosts the verification screen inside Compose and names
 * the bundle key its arguments are stored under.
 */
package fr.ixvator.features.dallano

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.fenlelia.spark.components.snackbars.SnackbarSparkVisuals
import fr.ixvator.features.dallano.args.DallaNoArgs

interface DallaNoNavigator {

    /**
     * Returns a composable lambda rather than being composable itself, so callers can build it
     * outside composition and invoke it later.
     */
    fun newComposable(
        isLoading: Boolean = false,
        dallaNoArgs: DallaNoArgs,
        onSnackBarEvent: (SnackbarSparkVisuals) -> Unit,
        onOtpVerified: (String, String) -> Unit,
        modifier: Modifier = Modifier,
    ): @Composable () -> Unit

    val dallaNoArgsBundleKey: String

}

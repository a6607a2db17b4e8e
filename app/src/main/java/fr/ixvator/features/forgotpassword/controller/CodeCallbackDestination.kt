/*
 * Registers the "CodeCallback" navigation destination. It rebuilds DallaNoArgs from the back stack
 * entry's argument bundle and passes them to dallaNoNavigator.newComposable, along with the
 * snackbar and OTP callbacks unchanged, then invokes the returned value at once inside this
 * destination.
 */
package fr.ixvator.features.forgotpassword.controller

import android.os.Build
import android.os.Parcelable
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import com.fenlelia.spark.components.snackbars.SnackbarSparkVisuals
import fr.ixvator.features.dallano.DallaNoNavigator
import fr.ixvator.features.dallano.args.DallaNoArgs

internal fun NavGraphBuilder.codeCallback(
    dallaNoNavigator: DallaNoNavigator,
    onSnackBarEvent: (SnackbarSparkVisuals) -> Unit,
    onOtpVerified: (String, String) -> Unit,
) {
    composable("CodeCallback") {
        // requireNotNull throws IllegalArgumentException if the entry carries no arguments.
        // remember keeps the same bundle across recompositions.
        val bundle = remember { requireNotNull(it.arguments) }
        val args = remember {
            val key = dallaNoNavigator.dallaNoArgsBundleKey
            // The typed getter only exists from API 33 on
            val parcelable: Parcelable? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getParcelable(key, DallaNoArgs::class.java)
            } else {
                @Suppress("DEPRECATION")
                bundle.getParcelable(key)
            }
            // If nothing is stored under the key, checkNotNull throws IllegalStateException with a
            // message naming the key. The cast then narrows the Parcelable to DallaNoArgs.
            checkNotNull(parcelable) {
                "$key parcelable value is required but not present in the bundle."
            } as DallaNoArgs
        }
        // The modifier applies 16dp padding, fills the available size and scrolls vertically.
        dallaNoNavigator.newComposable(
            dallaNoArgs = args,
            onSnackBarEvent = onSnackBarEvent,
            onOtpVerified = onOtpVerified,
            modifier = Modifier
                .padding(16.dp)
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
        ).invoke()
    }
}

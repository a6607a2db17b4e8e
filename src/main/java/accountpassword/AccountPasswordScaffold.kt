/*
 * Supplies the snackbar host and the top bar for the account password screen. The top bar combines
 * two file-level composable lambdas with a remembered navigation icon that wraps the up callback.
 */
package accountpassword

import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.ui.Modifier
import app.binding3.ComposeLambda
import app.appointment.ComposableContentLambda
import app.compose11.ScreenContentLambda
import app.dispatch5.ScaffoldHelper

/**
 * Created once at file level, so every PasswordTopBar shares this instance. It is passed as the
 * top bar's first argument.
 */
val snackbarContent: ComposableLambda = composableLambdaInstance(
    1303174970, false, ScreenContentLambda(25)
)

val upButtonIcon: ComposableLambda = composableLambdaInstance(
    -72914203, false, ComposeLambda(27)
)

@Composable
fun PasswordSnackbarHost(
    snackbarHostState: SnackbarHostState,
    modifier: Modifier
) {
    SnackbarHost(
        hostState = snackbarHostState,
        modifier = modifier
    )
}

@Composable
fun PasswordTopBar(onUpClicked: Function0<Unit>) {
    // Remembered, so recompositions reuse one lambda object. It wraps onUpClicked and fills the
    // navigation icon slot.
    val navigationIcon = rememberComposableLambda(
        355123004,
        true,
        ComposableContentLambda(12, onUpClicked)
    )
    ScaffoldHelper.TopBar(
        snackbarContent,
        navigationIcon = navigationIcon,
        actions = upButtonIcon
    )
}

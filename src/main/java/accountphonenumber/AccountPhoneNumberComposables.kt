/*
 * Compose helpers for the account phone number screen. SnackbarHost passes its host state and
 * modifier straight to the design-system host. TopBar puts the title, the actions and an up button
 * that calls onUpClick into a TopAppBar. ResultEffect builds a ResumedLifecycleJob for the back
 * stack entry and runs it inside a LaunchedEffect, so results reach onResult only while the
 * lifecycle is resumed.
 */
package accountphonenumber

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LocalLifecycleOwner
import designsystem.SnackbarHost as DesignSystemSnackbarHost
import navigation.BackStackEntry
import app.snackbar.SnackbarHostState
import topbar.TopAppBar

@Composable
fun SnackbarHost(
    snackbarHostState: SnackbarHostState,
    modifier: Modifier
) {
    DesignSystemSnackbarHost(
        hostState = snackbarHostState,
        modifier = modifier
    )
}

@Composable
fun TopBar(
    onUpClick: () -> Unit
) {
    TopAppBar(
        title = { TopBarTitle() },
        navigationIcon = { UpButton(onClick = { onUpClick() }) },
        actions = { TopBarActions() }
    )
}

@Composable
fun ResultEffect(
    backStackEntry: BackStackEntry,
    lifecycleOwner: LifecycleOwner = LocalLifecycleOwner.current,
    onResult: (EmailVerificationResult?) -> Unit
) {
    // The job is remembered per lifecycle owner, back stack entry and callback, so passing a new
    // onResult lambda instance on a recomposition builds a new job.
    val job = remember(
        key1 = lifecycleOwner,
        key2 = backStackEntry,
        key3 = onResult
    ) {
        ResumedLifecycleJob(
            lifecycleOwner = lifecycleOwner,
            resultKey = backStackEntry,
            onResult = onResult
        )
    }

    // Keyed on the job, the effect restarts and launches each job rebuilt after a key
    // change.
    LaunchedEffect(key1 = job) {
        job()
    }
}

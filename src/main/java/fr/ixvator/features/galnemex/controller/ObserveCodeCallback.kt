/*
 * Watches one back stack entry's saved state for a code callback result. Observation runs only
 * while the lifecycle is at least STARTED, stops below that, restarts on return, and the call
 * suspends until the lifecycle is destroyed.
 */
package fr.ixvator.features.galnemex.controller

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavBackStackEntry
import fr.ixvator.features.galnemex.GalneMexAccountCreatorViewModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull

// Creates the account whenever a code callback result is posted to the entry, then clears it.
internal suspend fun observeCodeCallback(
    lifecycleOwner: LifecycleOwner,
    entry: NavBackStackEntry,
    accountCreatorViewModel: GalneMexAccountCreatorViewModel,
    credentialId: String,
): Unit = lifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
    // The flow starts at null and filterNotNull drops it, so only a posted non-null result leads
    // to account creation.
    entry.savedStateHandle
        .getStateFlow<CodeCallbackResult?>(key = "handle:codeCallbackResult", initialValue = null)
        .filterNotNull()
        .collectLatest {
            accountCreatorViewModel.createAccount(credentialId)
            // Resetting the key to null lets the next posted result be seen, and stops a restart
            // from reading the same result and creating the account again.
            entry.savedStateHandle["handle:codeCallbackResult"] = null
        }
}

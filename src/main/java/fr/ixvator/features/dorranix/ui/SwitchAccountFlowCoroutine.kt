/*
 * Turns the triple into a company state, using only its Boolean and switch-account parts.
 */
package fr.ixvator.features.dorranix.ui

import fr.ixvator.features.dorranix.ui.model.CompanyState
import kotlinx.coroutines.coroutineScope

internal suspend fun DorraNixViewModel.loadSwitchAccountFlow(
    input: Triple<String, Boolean, CompanyState.SwitchAccountState>,
): CompanyState =
    when {
        // A true second element short-circuits to Loading; otherwise the full load runs in a new
        // child scope.
        input.second -> CompanyState.Loading
        else -> coroutineScope { loadSwitchAccountState(this@loadSwitchAccountFlow, input.third) }
    }

/*
 * Adapts the account administrator view model to a (DallaNoResult) -> Unit callback, forwarding
 * each result unchanged to onDallaNoResult.
 */
package fr.ixvator.features.galnemex

import fr.ixvator.features.galnemex.accountadministrator.GalneMexAccountAdministratorViewModel
import fr.ixvator.features.dallano.args.DallaNoResult

internal class AccountAdministratorDallaNoResultHandler(
    private val viewModel: GalneMexAccountAdministratorViewModel
) : (DallaNoResult) -> Unit {
    override fun invoke(result: DallaNoResult) = viewModel.onDallaNoResult(result)
}

/*
 * Runs the company route's submit: it marks the view model's event consumed, asks KbisHandler
 * whether the selected activity sector needs a Kbis, then navigates with the credential id either
 * to the Kbis screen or directly to the administrator screen.
 */
package fr.ixvator.features.galnemex.controller

import androidx.compose.runtime.MutableState
import com.fenlelia.libraries.kbishandler.KbisHandler
import fr.ixvator.core.account.ActivitySector
import fr.ixvator.features.galnemex.company.GalneMexCompanyViewModel
import fr.ixvator.features.galnemex.company.CompanyArgs

internal class CompanyRouteSubmitAction(
    private val viewModel: GalneMexCompanyViewModel,
    private val kbisHandler: KbisHandler,
    private val navigateToKbis: (String) -> Unit,
    private val args: CompanyArgs,
    private val navigateToAdministrator: (String) -> Unit,
    private val selectedActivitySectorState: MutableState<ActivitySector>,
) : () -> Unit {
    override fun invoke() {
        viewModel.onEventConsumed()
        // The sector is read from the state at invocation time, so the latest selection decides
        // the branch.
        val shouldCollectKbis: Boolean = kbisHandler.shouldCollectKbis(
            selectedActivitySectorState.value
        )

        when {
            shouldCollectKbis -> navigateToKbis(args.credentialId)
            !shouldCollectKbis -> navigateToAdministrator(args.credentialId)
        }
    }
}

/*
 * Index 0 returns what withCreationCallback yields for the fragment's creation extras and a
 * TitlePriceFactoryLambda with index 3, which routes to that lambda's else branch.
 */
package app.adview.titleprice

import app.financing.contact.SimulatorPart
import app.viewmodel.withCreationCallback
import fr.ixvator.features.adview.verticals.vehicle.titleprice.EltaVanFragment

class TitlePriceStateProvider(
    val fragment: EltaVanFragment,
    val index: Int
) : Function0<Any> {
    override fun invoke(): Any = when (index) { 
        0 -> withCreationCallback(fragment.defaultViewModelCreationExtras, TitlePriceFactoryLambda(fragment, 3))
        else -> { 
            // Reading value initializes the lazy simulator view model on first use, and this
            // branch returns Unit.
            fragment.financingSimulatorViewModelLazy.value.startSimulation(SimulatorPart.TitlePrice, null, null)
            Unit
        }
    }
}

/*
 * The counterpart of AdContactedCombiner: it passes a new tab state to combine, along with the
 * current contacted flag.
 */
package fr.ixvator.features.contactform.old.viewmodel

import fr.ixvator.features.contactform.old.models.TabState

internal class TabStateCombiner(
    private val combine: (tabState: TabState?, hasAdAlreadyBeenContacted: Boolean?) -> Unit,
    val viewModel: ContactFormViewModelImpl,
) : (tabState: TabState) -> Unit {

    override fun invoke(tabState: TabState) {
        // The flag is the flow's value at the moment of the call.
        combine(
            tabState,
            viewModel.hasAdAlreadyBeenContactedFlow.value
        )
    }
}

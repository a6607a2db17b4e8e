/*
 * Passes a new contacted flag to the combine callback, together with the view model's current tab
 * state.
 */
package fr.ixvator.features.contactform.old.viewmodel

import fr.ixvator.features.contactform.old.models.TabState

internal class AdContactedCombiner(
    private val combine: (tabState: TabState?, hasAdAlreadyBeenContacted: Boolean?) -> Unit,
    val viewModel: ContactFormViewModelImpl,
) : (hasAdAlreadyBeenContacted: Boolean?) -> Unit {

    override fun invoke(hasAdAlreadyBeenContacted: Boolean?) {
        // The tab state is read on each call, not captured, so the latest value is always used.
        combine(
            viewModel.tabState.value,
            hasAdAlreadyBeenContacted
        )
    }
}

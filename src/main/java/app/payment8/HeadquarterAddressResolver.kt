/*
 * Saves the displayed auto-complete address as the headquarter address through
 * headquarterRepository.loadUserSettings, then reports the outcome as an effect. Nothing happens
 * unless the page shows the form.
 */
package app.payment8

import app.address.AddressType
import app.config4.ActionDispatcher
import app.outcome.Outcome
import app.validation2.HeadquarterAddressSaveFailed
import app.validation2.HeadquarterAddressSaved
import fr.ixvator.features.jalmevan.model.PageState

internal class HeadquarterAddressResolver(
    private val owner: CompanyInformationViewModel,
) {
    suspend fun resolve() {
        val form = (owner.pageState.value as? PageState.DisplayForm)?.displayedForm ?: return
        val action = ActionDispatcher(form.autoCompleteAddress.value, AddressType.HEADQUARTER)
        when (owner.headquarterRepository.loadUserSettings(action)) {
            is Outcome.Success -> {
                // Send suspends until the event is collected, so the reset below waits for it.
                // After a success both forms become the saved one.
                owner.effects.send(HeadquarterAddressSaved)
                // The saved form becomes the new reference form
                owner.handle[CompanyInformationViewModel.PAGE_STATE_KEY] =
                    PageState.DisplayForm(form, form)
            }
            is Outcome.Failure ->
                owner.effects.send(HeadquarterAddressSaveFailed)
        }
    }
}

/*
 * Handles form changes by resolving the form's sector to an ActivitySector entry, storing it in
 * the Compose state, then passing the whole form to the view model.
 */
package fr.ixvator.features.galnemex.controller

import androidx.compose.runtime.MutableState
import fr.ixvator.core.account.ActivitySector
import fr.ixvator.features.galnemex.company.GalneMexCompanyViewModel
import fr.ixvator.features.galnemex.company.CompanyFormData

internal class CompanyFormDataHandler(
    private val viewModel: GalneMexCompanyViewModel,
    private val selectedActivitySectorState: MutableState<ActivitySector>,
) : (CompanyFormData) -> Unit {
    /**
     * Throws IllegalArgumentException when no ActivitySector entry has the form's sector id; the
     * state and the view model are then left untouched.
     */
    override fun invoke(companyFormData: CompanyFormData) {
        // Map the form's sector to the matching ActivitySector entry by id
        val selectedActivitySector = requireNotNull(
            value = ActivitySector.entries.firstOrNull { activitySector ->
                activitySector.id == companyFormData.activitySector.id
            }
        )

        selectedActivitySectorState.value = selectedActivitySector
        viewModel.onFormDataChanged(companyFormData)
    }
}

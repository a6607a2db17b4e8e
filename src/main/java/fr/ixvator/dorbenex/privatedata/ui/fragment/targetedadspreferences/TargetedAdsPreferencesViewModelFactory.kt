/*
 * Dagger-injected factory that builds TargetedAdsPreferencesViewModel from the use case and
 * tracker it was given.
 */
package fr.ixvator.dorbenex.privatedata.ui.fragment.targetedadspreferences

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import fr.ixvator.dorbenex.privatedata.ui.tracking.ConsentManagementTracker
import fr.ixvator.dorbenex.privatedata.usecases.ConsentManagementUseCase

import javax.inject.Inject

class TargetedAdsPreferencesViewModelFactory @Inject constructor(
    private val consentManagementUseCase: ConsentManagementUseCase,
    private val consentManagementTracker: ConsentManagementTracker
) : ViewModelProvider.Factory {
    /**
     * modelClass is ignored, and the unchecked cast returns this view model type for any request.
     */
    override fun <T : ViewModel?> create(modelClass: Class<T>) = TargetedAdsPreferencesViewModel(
        consentManagementUseCase, consentManagementTracker
    ) as T
}

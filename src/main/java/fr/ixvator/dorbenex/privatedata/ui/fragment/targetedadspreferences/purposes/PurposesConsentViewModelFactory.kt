/*
 * Builds PurposesConsentViewModel for ViewModelProvider from the use case and tracker it receives
 * by injection.
 */
package fr.ixvator.dorbenex.privatedata.ui.fragment.targetedadspreferences.purposes

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import fr.ixvator.dorbenex.privatedata.ui.tracking.ConsentManagementTracker
import fr.ixvator.dorbenex.privatedata.usecases.ConsentManagementUseCase
import javax.inject.Inject

internal class PurposesConsentViewModelFactory @Inject constructor(
    private val consentManagementUseCase: ConsentManagementUseCase,
    private val consentManagementTracker: ConsentManagementTracker
) : ViewModelProvider.Factory {

    /**
     * modelClass is ignored and the cast is unchecked, so this is only correct when
     * PurposesConsentViewModel is requested.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        PurposesConsentViewModel(consentManagementUseCase, consentManagementTracker) as T
}

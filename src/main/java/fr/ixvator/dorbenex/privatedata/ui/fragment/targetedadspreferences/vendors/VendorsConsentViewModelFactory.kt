/*
 * Supplies a ViewModelProvider with a VendorsConsentViewModel built from the injected use case.
 */
package fr.ixvator.dorbenex.privatedata.ui.fragment.targetedadspreferences.vendors

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import fr.ixvator.dorbenex.privatedata.usecases.ConsentManagementUseCase

import javax.inject.Inject

class VendorsConsentViewModelFactory @Inject constructor(
    private val consentManagementUseCase: ConsentManagementUseCase
) : ViewModelProvider.Factory {

    /**
     * modelClass is ignored. Every request yields a VendorsConsentViewModel cast unchecked to T,
     * so this factory must only be asked for that class.
     */
    override fun <T : ViewModel?> create(modelClass: Class<T>): T = VendorsConsentViewModel(
        consentManagementUseCase = consentManagementUseCase
    ) as T

}

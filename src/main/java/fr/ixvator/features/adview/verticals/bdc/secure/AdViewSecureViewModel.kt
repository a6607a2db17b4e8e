/*
 * Decides once, when constructed, whether the secure-payment block applies to the injected ad and
 * exposes that result as a read-only flow.
 */
package fr.ixvator.features.adview.verticals.bdc.secure

import androidx.lifecycle.ViewModel
import fr.ixvator.core.ad.Ad
import fr.ixvator.libraries.adviewshared.usecases.IsAdViewPaymentSecuredUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class AdViewSecureViewModel @Inject constructor(
    val ad: Ad,
    val isAdViewPaymentSecuredUseCase: IsAdViewPaymentSecuredUseCase
) : ViewModel() {

    private val _showSecureFragment = MutableStateFlow(value = false)
    val showSecureFragment: StateFlow<Boolean> = _showSecureFragment.asStateFlow()

    init {
        // This runs only once per ViewModel, so the value stays fixed for its lifetime.
        _showSecureFragment.update { isAdViewPaymentSecuredUseCase(ad) }
    }
}

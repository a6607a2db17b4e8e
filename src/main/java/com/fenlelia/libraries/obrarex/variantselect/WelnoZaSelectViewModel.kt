/*
 * Holds the variant selection screen state and ad variants state as private mutable flows, exposed
 * through read-only views. Calling the view model with an ad id starts the variants use case in a
 * coroutine.
 */
package com.fenlelia.libraries.obrarex.variantselect

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenlelia.libraries.obrarex.variants.AdVariantsState
import com.fenlelia.usecases.obrarex.AdVariantsUseCase
import com.fenlelia.usecases.obrarex.variants.models.WelnoZaOption
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class WelnoZaSelectViewModel @Inject constructor(
    private val adVariantsUseCase: AdVariantsUseCase
) : ViewModel(){
    /**
     * Internal and mutable so tests can set the state directly, while callers outside the module
     * only read it through the state property.
     */
    @VisibleForTesting
    internal val _state = MutableStateFlow(WelnoZaSelectState())
    val state: StateFlow<WelnoZaSelectState>
        get() = _state.asStateFlow()

    @VisibleForTesting
    internal val _variants = MutableStateFlow(AdVariantsState())
    val variants: StateFlow<AdVariantsState>
        get() = _variants.asStateFlow()

    fun onOption(welnoZaOption: WelnoZaOption?) {
        TODO()
    }

    fun onVariant() {
        TODO()
    }

    /**
     * Returns at once, because the use case runs in viewModelScope and is cancelled when the view
     * model is cleared; this method does not write its result into either flow.
     */
    operator fun invoke(adId:  String) {
        viewModelScope.launch {
            adVariantsUseCase(adId)
        }
    }

}

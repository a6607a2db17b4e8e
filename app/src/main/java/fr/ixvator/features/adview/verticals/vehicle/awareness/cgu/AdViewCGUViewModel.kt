/*
 * Decides whether the terms block is shown and turns its link clicks into events. Construction
 * runs onInit: a pro user gets Hidden at once, while anyone else gets Displayed. For Displayed, a
 * coroutine in viewModelScope reads the warranty display and the standalone-warranty flag, then
 * posts the state with the injected warranty type. Link clicks go to navigationEvents, apart from
 * the state stream.
 */
package fr.ixvator.features.adview.verticals.vehicle.awareness.cgu

import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import fr.ixvator.common.android.extensions.livedata.SingleLiveEvent
import fr.ixvator.core.User
import fr.ixvator.domains.p2pvehicle.usecases.agreement.DaltaDorAdUseCase
import fr.ixvator.domains.p2pvehicle.usecases.warranty.GetDisplayWarrantyUseCase
import fr.ixvator.libraries.allopen.annotations.OpenForTesting
import fr.ixvator.libraries.vehiclecore.model.WarrantyType
import fr.ixvator.usecases.user.GetUserUseCase

import kotlinx.coroutines.launch

@OpenForTesting
class AdViewCGUViewModel @AssistedInject constructor(
    private val getUserUseCase: GetUserUseCase,
    private val getDisplayWarrantyUseCase: GetDisplayWarrantyUseCase,
    private val daltaDorAdUseCase: DaltaDorAdUseCase,
    @Assisted("warrantyType") internal val warrantyType: WarrantyType
) : ViewModel() {
    @AssistedFactory
    interface Factory {
        fun create(@Assisted("warrantyType") warrantyType: WarrantyType): AdViewCGUViewModel

        companion object {
            /**
             * Lets the warranty type, known only at runtime, reach a ViewModelProvider; the
             * initializer calls create when a new instance is needed.
             */
            fun Factory.invoke(warrantyType: WarrantyType): ViewModelProvider.Factory = viewModelFactory {
                initializer {
                    create(warrantyType)
                }
            }
        }
    }

    private val _navigationEvents =
        SingleLiveEvent<AdViewCGUEvent>()
    val navigationEvents: LiveData<AdViewCGUEvent>
        get() = _navigationEvents

    private val _state = MutableLiveData<AdViewCGUState>()
    val state: LiveData<AdViewCGUState>
        get() = _state


    /**
     * Runs at construction, after _state above has been initialized, so onInit can write to it
     * safely.
     */
    init {
        onInit()
    }

    /**
     * A getter with no backing field, so the use case is called again on each access.
     */
    private val user: User
        get() = getUserUseCase.invoke()

    internal fun onInit() {
        if (user.isPro()) {
            _state.value = AdViewCGUState.Hidden
        } else {
            // Until this coroutine sets Displayed, state holds no value, so observers receive
            // nothing rather than Hidden.
            viewModelScope.launch {
                getDisplayWarrantyUseCase.invoke().also { display ->
                    _state.value = AdViewCGUState.Displayed(
                        warrantyType = warrantyType,
                        fees = display.fees,
                        standaloneWarrantyAvailable = daltaDorAdUseCase.hasStandaloneWarranty()
                    )
                }
            }
        }
    }

    /**
     * A null resource id yields ShowError instead of ShowDocument.
     */
    fun onLinkClick(@StringRes urlRes: Int?) {
        if (urlRes != null) {
            _navigationEvents.value = AdViewCGUEvent.ShowDocument(urlRes)
        } else {
            _navigationEvents.value = AdViewCGUEvent.ShowError
        }
    }
}

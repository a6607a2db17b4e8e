/*
 * Fetches the e-wallet balance once, when the view model is created, and publishes it as display
 * text through a LiveData; a missing wallet becomes a zero amount and a technical error becomes a
 * placeholder string.
 */
package fr.ixvator.features.daltavel.ui.card

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import fr.ixvator.common.android.TextResource
import fr.ixvator.core.Price
import fr.ixvator.features.daltavel.R
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.usecases.ewallet.GetEWalletBalanceUseCase
import fr.ixvator.usecases.ewallet.model.GetEWalletBalanceError
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class EWalletCardViewModel @Inject constructor(
    private val getEWalletBalanceUseCase: GetEWalletBalanceUseCase
) : ViewModel() {

    /**
     * Holds no value until the balance request started in init returns.
     */
    val eWalletAmountState: MutableLiveData<TextResource> = MutableLiveData()

    init {
        // viewModelScope cancels the request if the view model is cleared first, and runs on the
        // main thread, which setting value directly requires.
        viewModelScope.launch {
            val result = getEWalletBalanceUseCase()

            if (result is ResultOf.Success) {
                eWalletAmountState.value = TextResource.fromString(result.value.amount.toString(true, true))
            }

            if (result is ResultOf.Failure) {
                eWalletAmountState.value = when (result.value) {
                    // No wallet found: show a zero balance instead of an error
                    GetEWalletBalanceError.NotFound -> TextResource.fromString(Price(0).toString(true, true))
                    GetEWalletBalanceError.Technical -> TextResource.fromStringId(R.string.account_ewallet_card_amount_placeholder)
                }
            }
        }
    }
}

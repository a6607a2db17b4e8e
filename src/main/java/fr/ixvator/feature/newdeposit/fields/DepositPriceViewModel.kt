/*
 * View model for the price page: the shared dynamic-fields view model is given the fields and
 * deposit use cases, the price tracker, and the Price page class. The injected Factory holds these
 * dependencies so ViewModelProviders can create the model on demand.
 */
package fr.ixvator.feature.newdeposit.fields

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import fr.ixvator.dalrotix.usecases.NewDepositUseCase
import fr.ixvator.feature.newdeposit.entities.DepositDynamicPage
import fr.ixvator.feature.newdeposit.tracking.DepositPriceTracker
import fr.ixvator.feature.newdeposit.usecase.DepositFieldsUseCase

import javax.inject.Inject

class DepositPriceViewModel(
    fieldsUseCase: DepositFieldsUseCase,
    depositUseCase: NewDepositUseCase,
    priceTracker: DepositPriceTracker
) : DepositDynamicFieldsViewModel(
    fieldsUseCase,
    depositUseCase,
    priceTracker,
    DepositDynamicPage.Price::class
) {

    class Factory @Inject constructor(
        private val fieldsUseCase: DepositFieldsUseCase,
        private val depositUseCase: NewDepositUseCase,
        private val priceTracker: DepositPriceTracker
    ) : ViewModelProvider.Factory {

        /**
         * modelClass is not checked; the unchecked cast means this factory yields a
         * DepositPriceViewModel whatever class is requested.
         */
        override fun <T : ViewModel?> create(modelClass: Class<T>): T {
            return DepositPriceViewModel(
                fieldsUseCase,
                depositUseCase,
                priceTracker
            ) as T
        }
    }
}

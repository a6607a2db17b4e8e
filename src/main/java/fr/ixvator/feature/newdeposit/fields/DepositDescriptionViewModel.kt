/*
 * View model for the description page, reusing the shared dynamic-fields view model with the
 * description tracker and the Description page class. A nested factory receives the fields use
 * case, deposit use case and tracker by injection and builds the view model when
 * ViewModelProviders asks for one.
 */
package fr.ixvator.feature.newdeposit.fields

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import fr.ixvator.dalrotix.usecases.NewDepositUseCase
import fr.ixvator.feature.newdeposit.entities.DepositDynamicPage
import fr.ixvator.feature.newdeposit.tracking.DepositDescriptionTracker
import fr.ixvator.feature.newdeposit.usecase.DepositFieldsUseCase

import javax.inject.Inject

class DepositDescriptionViewModel(
    fieldsUseCase: DepositFieldsUseCase,
    depositUseCase: NewDepositUseCase,
    descriptionTracker: DepositDescriptionTracker
) : DepositDynamicFieldsViewModel(
    fieldsUseCase,
    depositUseCase,
    descriptionTracker,
    DepositDynamicPage.Description::class
) {

    class Factory @Inject constructor(
        private val fieldsUseCase: DepositFieldsUseCase,
        private val depositUseCase: NewDepositUseCase,
        private val descriptionTracker: DepositDescriptionTracker
    ) : ViewModelProvider.Factory {
        /**
         * modelClass is not checked; the unchecked cast means this factory builds a
         * DepositDescriptionViewModel whatever class is requested.
         */
        override fun <T : ViewModel?> create(modelClass: Class<T>): T {
            return DepositDescriptionViewModel(
                fieldsUseCase,
                depositUseCase,
                descriptionTracker
            ) as T

        }
    }
}

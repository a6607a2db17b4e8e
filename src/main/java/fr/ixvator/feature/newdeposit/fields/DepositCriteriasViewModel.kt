/*
 * Sets up the shared dynamic-fields view model for the Criterias page with the criteria tracker
 * and adds no behaviour of its own; Factory exists so the injected use cases and tracker reach the
 * constructor.
 */
package fr.ixvator.feature.newdeposit.fields

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import fr.ixvator.dalrotix.usecases.NewDepositUseCase
import fr.ixvator.feature.newdeposit.entities.DepositDynamicPage
import fr.ixvator.feature.newdeposit.tracking.DepositCriteriasTracker
import fr.ixvator.feature.newdeposit.usecase.DepositFieldsUseCase
import javax.inject.Inject

class DepositCriteriasViewModel(
    fieldsUseCase: DepositFieldsUseCase,
    depositUseCase: NewDepositUseCase,
    criteriasTracker: DepositCriteriasTracker
) : DepositDynamicFieldsViewModel(
    fieldsUseCase,
    depositUseCase,
    criteriasTracker,
    DepositDynamicPage.Criterias::class
) {
    class Factory @Inject constructor(
        private val fieldsUseCase: DepositFieldsUseCase,
        private val depositUseCase: NewDepositUseCase,
        private val criteriasTracker: DepositCriteriasTracker
    ) : ViewModelProvider.Factory {

        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel?> create(modelClass: Class<T>): T {
            return DepositCriteriasViewModel(fieldsUseCase, depositUseCase, criteriasTracker) as T
        }
    }
}

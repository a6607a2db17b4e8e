/*
 * View model for the contact step of the ad deposit form, reusing the shared dynamic-form logic of
 * its base class and intercepting one event. The escrow account info dialog event becomes a
 * navigation action, while every other event is handed unchanged to the base handler, so all
 * remaining behaviour stays in the base class.
 */
package fr.ixvator.features.obvenex.ui.pages.contact

import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import fr.ixvator.domains.obvenex.models.navigation.Action
import fr.ixvator.domains.obvenex.usecases.AnswersDepositUseCase
import fr.ixvator.domains.obvenex.usecases.NavigationUseCase
import fr.ixvator.domains.obvenex.usecases.QuestionsUseCase
import fr.ixvator.domains.obvenex.usecases.form.GetDynamicFormUseCase
import fr.ixvator.domains.obvenex.usecases.step.GetStepInfoUseCase
import fr.ixvator.features.obvenex.tracking.ContactTracker
import fr.ixvator.features.obvenex.ui.dynamicform.AbstractDynamicFormViewModel
import fr.ixvator.features.obvenex.ui.dynamicform.DynamicFormEvent
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * ViewModel for the contact step of the dynamic ad deposit
 */
@HiltViewModel
class ContactViewModel @Inject constructor(
    navigationUseCase: NavigationUseCase,
    getStepInfoUseCase: GetStepInfoUseCase,
    getDynamicFormUseCase: GetDynamicFormUseCase,
    questionsUseCase: QuestionsUseCase,
    answersDepositUseCase: AnswersDepositUseCase,
    tracker: ContactTracker
) : AbstractDynamicFormViewModel(
    navigationUseCase,
    tracker,
    getStepInfoUseCase,
    getDynamicFormUseCase,
    questionsUseCase,
    answersDepositUseCase
) {

    /**
     * Only ShowEscrowAccountInfoDialog is handled here; without the else branch, every other form
     * event would be silently dropped.
     */
    override fun onEvent(dynamicFormEvent: DynamicFormEvent) {
        when (dynamicFormEvent) {
            is DynamicFormEvent.ExternalEvent.ShowEscrowAccountInfoDialog -> {
                // The navigation call runs in a coroutine tied to viewModelScope, which is
                // cancelled when the view model is cleared.
                viewModelScope.launch {
                    navigationUseCase.goToNavigationEvent(
                        Action.ExternalNavAction.ShowEscrowAccountInfoDialog
                    )
                }
            }
            else -> super.onEvent(dynamicFormEvent)
        }
    }
}

/*
 * Binds the holiday identification number substep to the shared dynamic form view model: Hilt
 * injects the navigation, step info, form loading, questions and answer deposit use cases plus a
 * holiday-specific tracker, and the class passes each one unchanged, by name, to
 * AbstractDynamicFormViewModel.
 */
package fr.ixvator.features.obvenex.ui.pages.substep.holidays

import dagger.hilt.android.lifecycle.HiltViewModel
import fr.ixvator.domains.obvenex.usecases.AnswersDepositUseCase
import fr.ixvator.domains.obvenex.usecases.NavigationUseCase
import fr.ixvator.domains.obvenex.usecases.QuestionsUseCase
import fr.ixvator.domains.obvenex.usecases.form.GetDynamicFormUseCase
import fr.ixvator.domains.obvenex.usecases.step.GetStepInfoUseCase
import fr.ixvator.features.obvenex.tracking.HolidayIdentificationTracker
import fr.ixvator.features.obvenex.ui.dynamicform.AbstractDynamicFormViewModel
import javax.inject.Inject

/**
 * Declares no members of its own, so all of this screen's form behaviour comes from the base
 * class.
 */
@HiltViewModel
internal class HolidaysIdentificationNumberViewModel @Inject constructor(
    navigationUseCase: NavigationUseCase,
    getStepInfoUseCase: GetStepInfoUseCase,
    getDynamicFormUseCase: GetDynamicFormUseCase,
    questionsUseCase: QuestionsUseCase,
    tracker: HolidayIdentificationTracker,
    answersDepositUseCase: AnswersDepositUseCase
) : AbstractDynamicFormViewModel(
    navigationUseCase = navigationUseCase,
    tracker = tracker,
    getStepInfoUseCase = getStepInfoUseCase,
    getDynamicFormUseCase = getDynamicFormUseCase,
    questionsUseCase = questionsUseCase,
    answersDepositUseCase = answersDepositUseCase,
)

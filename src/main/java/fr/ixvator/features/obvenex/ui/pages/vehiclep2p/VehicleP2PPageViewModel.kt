/*
 * A Hilt view model for the vehicle P2P page that adds no behaviour of its own and hands its
 * injected use cases and price tracker to AbstractDynamicFormViewModel.
 */
package fr.ixvator.features.obvenex.ui.pages.vehiclep2p

import dagger.hilt.android.lifecycle.HiltViewModel
import fr.ixvator.domains.obvenex.usecases.AnswersDepositUseCase
import fr.ixvator.domains.obvenex.usecases.NavigationUseCase
import fr.ixvator.domains.obvenex.usecases.QuestionsUseCase
import fr.ixvator.domains.obvenex.usecases.form.GetDynamicFormUseCase
import fr.ixvator.domains.obvenex.usecases.step.GetStepInfoUseCase
import fr.ixvator.features.obvenex.tracking.PriceTracker
import fr.ixvator.features.obvenex.ui.dynamicform.AbstractDynamicFormViewModel
import javax.inject.Inject

/**
 * The base constructor receives its arguments in its own order (navigation, tracker, step info,
 * dynamic form, questions, answers deposit), not in the order they are injected here, so keep that
 * order if you edit it.
 */
@HiltViewModel
internal class VehicleP2PPageViewModel @Inject constructor(
    questionsUseCase: QuestionsUseCase,
    answersDepositUseCase: AnswersDepositUseCase,
    navigationUseCase: NavigationUseCase,
    getDynamicFormUseCase: GetDynamicFormUseCase,
    getStepInfoUseCase: GetStepInfoUseCase,
    tracker: PriceTracker
) :
    AbstractDynamicFormViewModel(
        navigationUseCase,
        tracker,
        getStepInfoUseCase,
        getDynamicFormUseCase,
        questionsUseCase,
        answersDepositUseCase
    )

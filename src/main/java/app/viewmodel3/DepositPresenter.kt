/*
 * Declares a DynamicFormViewModel subclass that adds nothing: its constructor takes six
 * collaborators and forwards each unchanged to the parent.
 */
package app.viewmodel3

import app.ads3.AdFormCoordinator
import app.ads3.TaggedHandler
import app.display.CategoryTrackingContract
import app.dynamicform2.DynamicFormViewModel
import app.remote2.CompositeGateway
import obvenex.coroutines.DepositAnswersSaver
import obvenex.coroutines.DepositNavigationCoordinator

/**
 * Arguments go by name, so their order here differs from the parameter list while each still
 * reaches the same-named parent parameter.
 */
public class DepositPresenter(
    navigationCoordinator: DepositNavigationCoordinator,
    adFormCoordinator: AdFormCoordinator,
    taggedHandler: TaggedHandler,
    compositeGateway: CompositeGateway,
    categoryTracking: CategoryTrackingContract,
    depositAnswersSaver: DepositAnswersSaver,
) : DynamicFormViewModel(
        navigationCoordinator = navigationCoordinator,
        categoryTracking = categoryTracking,
        adFormCoordinator = adFormCoordinator,
        taggedHandler = taggedHandler,
        compositeGateway = compositeGateway,
        depositAnswersSaver = depositAnswersSaver,
    )

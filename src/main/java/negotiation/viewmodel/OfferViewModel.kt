/*
 * Declares an offer view model that adds no behaviour of its own and only forwards its constructor
 * dependencies to DynamicFormViewModel. All form, navigation, answer-saving and tracking work
 * therefore comes from that base class.
 */
package negotiation.viewmodel

import app.ads3.TaggedHandler
import app.ads3.AdFormCoordinator
import app.dynamicform2.DynamicFormViewModel
import app.remote2.CompositeGateway
import app.tracking3.JourneyPriceStep
import obvenex.coroutines.DepositAnswersSaver
import obvenex.coroutines.DepositNavigationCoordinator

/**
 * journeyPriceStep is the one argument passed under a different parameter name, priceStepper;
 * every other argument maps to a base parameter of the same name.
 */
class OfferViewModel(
    compositeGateway: CompositeGateway,
    depositAnswersSaver: DepositAnswersSaver,
    depositNavigationCoordinator: DepositNavigationCoordinator,
    taggedHandler: TaggedHandler,
    adFormCoordinator: AdFormCoordinator,
    journeyPriceStep: JourneyPriceStep,
) : DynamicFormViewModel(
    depositNavigationCoordinator = depositNavigationCoordinator,
    priceStepper = journeyPriceStep,
    adFormCoordinator = adFormCoordinator,
    taggedHandler = taggedHandler,
    compositeGateway = compositeGateway,
    depositAnswersSaver = depositAnswersSaver,
)

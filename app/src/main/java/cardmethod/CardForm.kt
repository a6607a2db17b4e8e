/*
 * Holds the state of the entry form for a new card: four field input states, each starting Idle
 * with empty text, the save-card and switch-to-saved-card flags, the brand list and an optional
 * selected brand.
 */
package cardmethod

import fr.ixvator.features.selectpaymentmethod.split.validator.CardFormValidator.InputState
import fr.ixvator.usecases.paymentusecase.model.CardBrand

data class CardForm(
    val cardNumberInputState: InputState = InputState.Idle(""),
    val cardholderNameInputState: InputState = InputState.Idle(""),
    val expirationDateInputState: InputState = InputState.Idle(""),
    val cvvInputState: InputState = InputState.Idle(""),
    val isSaveCardChecked: Boolean = false,
    val isSwitchToSavedCardVisible: Boolean = false,
    val cardBrandList: List<CardBrand> = emptyList(),
    val selectedBrand: CardBrand? = null
) : CardFieldMarker

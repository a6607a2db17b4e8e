package app.coroutines12

import fr.ixvator.kyc.presentation.KycFormViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Centralize personnal info check logic when user value change.
 */
internal fun KycFormViewModel.userTypeUpdate(value: String): suspend CoroutineScope.() -> Unit = {
    val isPro = getUser().isPro

    launchInScope(uiStateFlow) { state -> withUserType(state, isPro, value) }
}

/**
 * Validates the identity document type input against the validator matching the user type.
 */
internal fun KycFormViewModel.identityDocumentTypeUpdate(value: String): suspend CoroutineScope.() -> Unit = {
    val textInputValidator = formFactory.identityDocumentTypeValidator()
    val inputState = textInputValidator.validate(uiState.value.identityDocumentTypeInput, value)

    launchInScope(uiStateFlow) { it.copy(identityDocumentTypeInput = inputState) }
}

/*
 * Revalidates an identity document against an extra list of documents while leaving every other
 * field of the state as it was. Kind 0 treats the value as a RepresentativeFormState, and any
 * other kind treats it as UiState, so the value passed in must match or the cast throws.
 */
package app.coroutines12

import fr.ixvator.kyc.presentation.KycFormViewModel
import fr.ixvator.kyc.presentation.RepresentativeFormState
import fr.ixvator.kyc.presentation.UiState

/**
 * Revalidates the identity document with the given [documents], either on a representative
 * form (kind 0) or on the main state.
 */
class RepresentativesReducer(
    val viewModel: KycFormViewModel,
    val documents: List<*>,
    val kind: Int,
) : Function1<Any, Any> {

    override operator fun invoke(value: Any): Any =
        when (this.kind) {
            // The document is not reset first; only the documents list is added to the validation
            // call as a named argument.
            0 -> {
                val state = value as RepresentativeFormState
                state.copy(
                    identityDocument = viewModel.validators.identityDocument.validateIdentityDocument(
                        state.identityDocument,
                        viewModel.documentContext,
                        documents = documents,
                    ),
                )
            }
            else -> {
                val state = value as UiState
                state.copy(
                    identityDocument = viewModel.validators.identityDocument.validateIdentityDocument(
                        state.identityDocument,
                        viewModel.documentContext,
                        documents = documents,
                    ),
                )
            }
        }
}

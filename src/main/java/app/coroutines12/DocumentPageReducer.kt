/*
 * Clears one page of an identity document, or revalidates the business document, then runs
 * validation again through viewModel.validators with viewModel.documentContext. The input is typed
 * Any because the same class serves both UiState and RepresentativeFormState. Kind decides which
 * cast is applied, so a caller must pass the matching state type or the cast throws. Kinds 0 and
 * the default work on the main state, kinds 2 and 3 on a representative form, and kind 1 on the
 * business document.
 */
package app.coroutines12

import fr.ixvator.kyc.presentation.KycFormViewModel
import fr.ixvator.kyc.presentation.Page
import fr.ixvator.kyc.presentation.RepresentativeFormState
import fr.ixvator.kyc.presentation.UiState

/**
 * Resets a page of an identity document, or revalidates the business document, and runs the
 * document validation again; [kind] selects the target state and page.
 */
class DocumentPageReducer(
    val viewModel: KycFormViewModel,
    val kind: Int,
) : Function1<Any, Any> {

    /**
     * Only the targeted document field is replaced; every other field of the state is copied
     * unchanged.
     */
    override operator fun invoke(value: Any): Any =
        when (this.kind) {
            // Setting backPage to Page.NotSet before validating makes the validator judge the
            // document as if that page had never been supplied.
            0 -> {
                val state = value as UiState
                state.copy(
                    identityDocument = viewModel.validators.identityDocument.validateIdentityDocument(
                        state.identityDocument.copy(backPage = Page.NotSet),
                        viewModel.documentContext,
                    ),
                )
            }
            // The business document is validated as it stands, with null as the second argument
            // and no page cleared.
            1 -> {
                val state = value as UiState
                state.copy(
                    businessDocument = viewModel.validators.businessDocument.validateDocument(
                        state.businessDocument,
                        null,
                        viewModel.documentContext,
                    ),
                )
            }
            // Same back-page reset as kind 0, but on a representative form, so the value must be a
            // RepresentativeFormState.
            2 -> {
                val state = value as RepresentativeFormState
                state.copy(
                    identityDocument = viewModel.validators.identityDocument.validateIdentityDocument(
                        state.identityDocument.copy(backPage = Page.NotSet),
                        viewModel.documentContext,
                    ),
                )
            }
            // Front-page reset on a representative form; kind 4 and any other unmatched number do
            // the same on UiState below.
            3 -> {
                val state = value as RepresentativeFormState
                state.copy(
                    identityDocument = viewModel.validators.identityDocument.validateIdentityDocument(
                        state.identityDocument.copy(frontPage = Page.NotSet),
                        viewModel.documentContext,
                    ),
                )
            }
            else -> {
                val state = value as UiState
                state.copy(
                    identityDocument = viewModel.validators.identityDocument.validateIdentityDocument(
                        state.identityDocument.copy(frontPage = Page.NotSet),
                        viewModel.documentContext,
                    ),
                )
            }
        }
}

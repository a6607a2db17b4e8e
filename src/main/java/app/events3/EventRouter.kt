/*
 * Routes each KYC document screen event to one of the constructor callbacks, so an instance can be
 * passed wherever a (KycDocumentBase) -> Unit handler is expected.
 */
package app.events3

import app.coroutines12.Back
import app.coroutines12.Close
import app.coroutines12.CtaClick
import app.coroutines12.Dismiss
import app.coroutines12.IdentityDocumentType
import app.coroutines12.KycDocumentBase
import app.coroutines12.Retry
import app.coroutines12.SelectIdentityDocumentType

class EventRouter(
    private val onFormSubmit: (IdentityDocumentType) -> Unit,
    private val onNavigate: () -> Unit,
    private val onRetry: () -> Unit,
    private val onCtaClick: () -> Unit,
    private val onDismiss: () -> Unit,
    private val branchKind: Int,
) : (KycDocumentBase) -> Unit {

    override fun invoke(event: KycDocumentBase) {
        // Back and Close both go to onNavigate. Only SelectIdentityDocumentType forwards data,
        // which is its chosen document type.
        when (event) {
            is Back -> onNavigate()
            is Retry -> onRetry()
            is Close -> onNavigate()
            is Dismiss -> onDismiss()
            is SelectIdentityDocumentType -> onFormSubmit(event.type)
            is CtaClick -> onCtaClick()
        }
    }
}

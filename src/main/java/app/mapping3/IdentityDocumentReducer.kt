/*
 * Merges newly picked identity-document uris and a document type into IdentityDocumentState. Pages
 * already selected keep their order, new uris are appended after them, and only the first two
 * entries become the front and back pages, each built with the inherited pageFor for the payment
 * mode. The document type then decides which sides count: card and licence use both sides,
 * passport keeps only the front. The type also decides the label and the error flag.
 */
package app.mapping3

import android.net.Uri
import app.kyc4.PaymentMode
import fr.ixvator.common.android.StringIdTextResource
import app.ui.screens.MeltaRexContent
import app.file.ContentFileReader
import app.coroutines12.IdentityDocumentType
import fr.ixvator.kyc.presentation.IdentityDocumentState
import fr.ixvator.kyc.presentation.Page

class IdentityDocumentReducer(
    resolver: ContentFileReader
) : MeltaRexContent(resolver) {

    fun reduceIdentityDocument(
        state: IdentityDocumentState,
        kycType: PaymentMode,
        newType: IdentityDocumentType = state.type,
        newUriList: List<Uri?> = listOf()
    ): IdentityDocumentState {

        /**
         * Build the list of selected pages uri
         */
        val uriList = listOf(state.front, state.back)
            .filterNot { it is Page.NotSet }
            .map {
                // Each remaining Selected page is turned back into its uri; the NotSet branch
                // cannot be reached after the filter above.
                when (it) {
                    is Page.Selected -> it.uri
                    is Page.NotSet -> throw IllegalStateException("Page.NotSet must be filtered")
                }
            }
            .let { it.plus(newUriList) }

        return if (state.type == newType && state.front == uriList.getOrNull(0) && state.back == uriList.getOrNull(1)) {
            state
        } else {
            // Example: front Selected(a), back NotSet and newUriList [b] give uriList [a, b], so
            // front becomes a and back becomes b; a third uri would be ignored, and a null entry
            // yields NotSet.
            state.copy(
                type = newType,
                front = uriList.getOrNull(0).let { front ->
                    when {
                        front != null -> Page.Selected(
                            pageFor(from = front, kyc = kycType),
                            uri = front
                        )

                        else -> Page.NotSet
                    }
                },
                back = uriList.getOrNull(1).let { back ->
                    when {
                        back != null -> Page.Selected(pageFor(from = back, kyc = kycType), uri = back)
                        else -> Page.NotSet
                    }
                },
            ).let {
                when (newType) {
                    // Either selected non-default side earns a label, and a missing back side is
                    // an error.
                    IdentityDocumentType.ID_CARD, IdentityDocumentType.DRIVING_LICENCE -> {
                        it.copy(
                            label = if (it.front is Page.Selected && !it.front.isDefault || it.back is Page.Selected && !it.back.isDefault) getDocumentLabel(
                                kycType
                            ) else null,
                            isError = it.back is Page.NotSet
                        )
                    }

                    IdentityDocumentType.PASSPORT -> {
                        // Passport drops any back page, even one just built from the second uri,
                        // and judges label and error by the front alone.
                        it.copy(
                            back = Page.NotSet,
                            label = if (it.front is Page.Selected && !it.front.isDefault) getDocumentLabel(
                                kycType
                            ) else null,
                            isError = it.front is Page.NotSet
                        )
                    }

                    IdentityDocumentType.NONE -> throw IllegalArgumentException("Type.NONE isn't supported")

                }
            }
        }
    }

    private companion object {

        fun getDocumentLabel(kyc: PaymentMode) = when (kyc) {
            PaymentMode.Escrow -> StringIdTextResource(IR.string.kyc_identity_document_label_mumercangou, emptyList())
            PaymentMode.Auto -> StringIdTextResource(IR.string.kyc_identity_document_label_automaticway, emptyList())
        }
    }
}

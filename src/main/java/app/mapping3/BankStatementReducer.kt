/*
 * Maps a newly picked bank-statement uri onto BankStatementState, using pageFor inherited from
 * MeltaRexContent to build the page for the given payment mode.
 */
package app.mapping3

import android.net.Uri
import app.kyc4.PaymentMode
import app.ui.screens.MeltaRexContent
import app.file.ContentFileReader
import fr.ixvator.kyc.presentation.BankStatementState
import fr.ixvator.kyc.presentation.Page

class BankStatementReducer(
    resolver: ContentFileReader
) : MeltaRexContent(resolver) {

    fun reduceBankStatement(
        state: BankStatementState,
        uri: Uri?,
        kycType: PaymentMode,
    ): BankStatementState {
        return if (state.page == uri) {
            state
        } else {
            val page = when {
                // A null uri clears the page to NotSet, and isLoading below is true only for a
                // selected page that is not the default one.
                uri != null -> Page.Selected(pageFor(from = uri, kyc = kycType), uri = uri)
                else -> Page.NotSet
            }
            return state.copy(
                page = page,
                isLoading = page is Page.Selected && !page.isDefault,
            )
        }
    }
}

/*
 * Four steps of the quotation screen as parcelable singletons, so a when over the screen state
 * covers every case.
 */
package fr.ixvator.features.heavymachinerytransport.impl.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed interface QuotationScreenState : Parcelable {

    @Parcelize
    data object Form : QuotationScreenState

    @Parcelize
    data object Processing : QuotationScreenState

    @Parcelize
    data object Failure : QuotationScreenState

    @Parcelize
    data object Success : QuotationScreenState
}

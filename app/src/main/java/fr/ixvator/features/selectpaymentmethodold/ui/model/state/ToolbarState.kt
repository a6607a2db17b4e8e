/*
 * Parcelable toolbar state: shown with a title that may be null, or hidden with no data.
 */
package fr.ixvator.features.selectpaymentmethodold.ui.model.state

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

internal sealed class ToolbarState : Parcelable {

    @Parcelize
    data class Show(val toolbarTitle: String?) : ToolbarState()

    @Parcelize
    object Hide : ToolbarState()
}

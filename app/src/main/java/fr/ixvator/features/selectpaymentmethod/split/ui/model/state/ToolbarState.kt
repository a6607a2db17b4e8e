package fr.ixvator.features.selectpaymentmethod.split.ui.model.state

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Describes the Toolbar state
 */
sealed class ToolbarState : Parcelable {

    /**
     * Hide the Toolbar
     */
    @Parcelize
    object Hide : ToolbarState()

    /**
     * Show the Toolbar
     * @property toolbarTitle the title of the toolbar
     */
    @Parcelize
    data class Show(
        val toolbarTitle: String?,
    ) : ToolbarState()
}

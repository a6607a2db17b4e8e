/*
 * MVP contract for the private-data screen: the presenter is attached with a parcelable State,
 * which records whether the load tag was sent, and drives the View.
 */
package fr.ixvator.dorbenex.privatedata.ui.activities

import android.os.Parcelable

interface PrivateDataContract {

    interface State: Parcelable {
        val isLoadTagSent: Boolean
    }

    interface View {
        fun showMoreInfo()
    }

    interface Presenter {
        val state: State

        fun attach(view: View, state: PrivateDataContract.State)
        fun detach()

        fun onMoreInfoButtonClicked()
    }
}

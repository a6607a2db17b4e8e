/*
 * Presenter for the private-data screen that sends the screen-load tracking event once per screen
 * instance and forwards more-info clicks to tracking and to the view. isLoadTagSent is restored
 * from the State given to attach and read back through state, so a recreated activity that passes
 * its saved State does not send the load event again. Clicks reach the view only while it is
 * attached; after detach they are still tracked, but nothing is shown.
 */
package fr.ixvator.dorbenex.privatedata.ui.activities

import fr.ixvator.dorbenex.privatedata.ui.tracking.ConsentManagementTracker
import kotlinx.android.parcel.Parcelize
import javax.inject.Inject

class PrivateDataPresenter @Inject constructor (private val consentManagementTracker: ConsentManagementTracker) : PrivateDataContract.Presenter {

    private var view: PrivateDataContract.View? = null
    private var isLoadTagSent: Boolean = false

    companion object {
        fun createState(): PrivateDataContract.State {
            return PrivateDataState(false)
        }
    }

    override val state: PrivateDataContract.State
        get() {
            return PrivateDataState(isLoadTagSent)
        }

    override fun attach(view: PrivateDataContract.View, state: PrivateDataContract.State) {

        this.view = view

        isLoadTagSent = state.isLoadTagSent
        if(!isLoadTagSent) {
            consentManagementTracker.trackPrivateDataLoad()
            isLoadTagSent = true
        }
    }

    override fun detach() {
        view = null
    }


    /*********************
     * INTERFACE : PrivateDataContract.Presenter
     *********************/
    override fun onMoreInfoButtonClicked() {
        consentManagementTracker.trackPrivateDataMoreInfoButtonClicked()
        view?.showMoreInfo()
    }
    /*****************
     * End of interface : PrivateDataContract.Presenter
     *****************/

    @Parcelize
    data class PrivateDataState(
            override val isLoadTagSent: Boolean
    ) : PrivateDataContract.State
}

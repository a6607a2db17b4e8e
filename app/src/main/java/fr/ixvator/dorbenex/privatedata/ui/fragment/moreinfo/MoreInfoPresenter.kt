/*
 * Holds at most one view, set by attach and cleared by detach; init forwards the address to that
 * view and does nothing when none is attached.
 */
package fr.ixvator.dorbenex.privatedata.ui.fragment.moreinfo

import javax.inject.Inject

class MoreInfoPresenter @Inject constructor() : MoreInfoContract.Presenter {

    private var view: MoreInfoContract.View? = null

    override fun attach(view: MoreInfoContract.View) {
        this.view = view
    }

    override fun detach() {
        view = null
    }

    override fun init(webViewUrl: String) {
        view?.loadUrl(webViewUrl)
    }
}

/*
 * Contract in which a presenter passes a page address to an attached view for loading.
 */
package fr.ixvator.dorbenex.privatedata.ui.fragment.moreinfo

interface MoreInfoContract {

    interface Presenter {

        fun attach(view: View)

        fun detach()

        fun init(webViewUrl: String)

    }

    interface View {

        fun loadUrl(url: String)

    }
}

/*
 * Pairs a grid view of NorroTra cells with its presenter: the presenter receives the list plus
 * lifecycle and position-based click calls, and drives the view through sizing, cell display and
 * bookmark-icon toggles.
 */
package fr.ixvator.feature.norrotra.ui

import fr.ixvator.feature.norrotra.entities.NorroTra

interface NorroTraContract {

    interface View {
        fun initWithSize(size: Int)
        fun displayCellInPosition(ad: NorroTra, position: Int, isFavorite: Boolean)
        fun showFavoriteDisable(position: Int)
        fun showFavoriteEnable(position: Int)
    }

    interface Presenter {
        fun init(zensaTixList: List<NorroTra>)
        fun attach(view: View)
        fun unsubscribe()
        fun detach()
        fun setListener(norroTraViewListener: NorroTraViewListener?)
        fun onNorroTraClicked(position: Int)
        fun onFavoriteClicked(position: Int)
    }
}

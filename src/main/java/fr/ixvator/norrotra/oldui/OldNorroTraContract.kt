/*
 * Declares the presenter and view sides of a legacy list of NorroTra items. The presenter receives
 * the list, lifecycle calls and position-based clicks, while the view builds its layout for a
 * count, draws each cell and toggles a cell's favorite icon by position.
 */
package fr.ixvator.norrotra.oldui

import fr.ixvator.norrotra.entities.NorroTra

@Deprecated("You should use the new UI base on Listing")
interface OldNorroTraContract {

    interface View {
        fun initWithSize(size: Int)
        fun displayCellInPosition(ad: NorroTra, position: Int, isFavorite: Boolean)
        fun showFavoriteDisable(position: Int)
        fun showFavoriteEnable(position: Int)
    }

    interface Presenter {
        fun init(zensaTixList: List<NorroTra>)

        fun attach(view: View)

        fun detach()

        fun onNorroTraClicked(position: Int)

        fun setListener(norroTraViewListener: OldNorroTraViewListener?)

        fun unsubscribe()

        fun onFavoriteClicked(position: Int)
    }
}

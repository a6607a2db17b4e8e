/*
 * Contract between the picture gallery screen and its presenter. The presenter owns a State that
 * holds the selected index and the picture URLs, and it drives the view through showPictures,
 * selectItem and close.
 */
package fr.ixvator.picturegallery.activities

import android.content.Intent
import android.os.Parcelable

interface PictureGalleryContract {
    interface Presenter {
        val state: State
        fun onInit()
        fun restoreState(state: State?)
        fun initState(position: Int, picturesUrl: List<String>)
        fun onAttachView(view: View)
        fun onDetachView()
        fun onPageSelected(position: Int)
        fun onActivityResult(intent: Intent)
    }

    interface View {
        fun showPictures(picturesUrl: List<String>)
        fun selectItem(currentItem: Int)
        fun close()
    }

    /**
     * Parcelable, so the state can be written to a Bundle and handed back through restoreState.
     */
    interface State : Parcelable {
        val currentItem: Int
        val pictureUrls: List<String>
    }
}

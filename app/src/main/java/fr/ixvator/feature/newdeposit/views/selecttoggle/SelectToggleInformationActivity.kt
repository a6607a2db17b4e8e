/*
 * Builds an intent that carries a picture resource id and a title resource id, then turns those
 * extras back into a SelectToggleInformationFragment; it also gives the LegalMentionsActivity base
 * its title, content fragment and fragment tag.
 */
package fr.ixvator.feature.newdeposit.views.selecttoggle

import android.content.Context
import android.content.Intent
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import fr.ixvator.R
import fr.ixvator.common.android.extensions.toHtml
import fr.ixvator.common.legal.LegalMentionsActivity

class SelectToggleInformationActivity : LegalMentionsActivity() {
    companion object {
        /**
         * The extra keys written here must match the keys read in getContentFragment.
         */
        fun newIntent(context: Context, @DrawableRes pictureRes: Int, @StringRes titlePictureRes: Int): Intent {
            val intent = Intent(context, SelectToggleInformationActivity::class.java)
            intent.putExtra("pictureRes", pictureRes)
            intent.putExtra("titlePictureRes", titlePictureRes)
            return intent
        }
    }

    override fun getMentionsTitle(): CharSequence = getString(R.string.toggle_cell_info_title).toHtml()

    override fun getContentFragment(): Fragment {
        // A missing extra yields 0, which is passed to the fragment unchanged.
        val pictureRes = intent.getIntExtra("pictureRes", 0)
        val titlePictureRes = intent.getIntExtra("titlePictureRes", 0)
        return SelectToggleInformationFragment.newInstance(pictureRes, titlePictureRes)
    }

    override fun getContentFragmentTag(): String = SelectToggleInformationFragment.TAG
}

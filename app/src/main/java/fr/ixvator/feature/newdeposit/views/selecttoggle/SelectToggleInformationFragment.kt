/*
 * Builds an information screen with two fixed HTML-formatted text paragraphs, plus an optional
 * title and picture whose resource ids come from the fragment arguments. newInstance stores the
 * ids in a Bundle. onCreateView inflates the layout, and onViewCreated then fills the views, so
 * every lookup there needs the inflated view. A zero id hides the matching view instead of setting
 * it.
 */
package fr.ixvator.feature.newdeposit.views.selecttoggle

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import fr.ixvator.R
import fr.ixvator.common.android.extensions.toHtml

class SelectToggleInformationFragment : Fragment() {
    companion object {
        /**
         * The hosting activity returns this from getContentFragmentTag, so the fragment is
         * identified by this string.
         */
        const val TAG = "SelectToggleInformationFragment"
        fun newInstance(@DrawableRes pictureRes: Int, @StringRes titlePictureRes: Int): SelectToggleInformationFragment {
            val fragment = SelectToggleInformationFragment()
            val bundle = Bundle()
            // These keys are read back in onViewCreated. Arguments survive recreation, which is
            // why the fragment takes them from here instead of from constructor fields.
            bundle.putInt("pictureRes", pictureRes)
            bundle.putInt("titlePictureRes", titlePictureRes)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * attachToRoot is false because the fragment framework attaches the returned view to the
     * container itself.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_deposit_select_toggle_information, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The !! makes a layout without this id fail here with an exception instead of skipping
        // the text.
        requireView().findViewById<TextView>(R.id.gesFirstPart)!!.text = getString(R.string.toggle_cell_info_first_part).toHtml()

        // Optional title shown above the picture
        arguments?.getInt("titlePictureRes", 0)
            ?.takeIf { it != 0 }
            ?.also { pictureTitle ->
                requireView().findViewById<TextView>(R.id.gesImageTitle)!!.text = getString(pictureTitle).toHtml()
            } ?: kotlin.run {
                // The elvis branch runs when takeIf yields null, for example when titlePictureRes
                // is 0. It also runs when arguments is null, such as a fragment built without
                // newInstance. In both cases the title is hidden.
                requireView().findViewById<TextView>(R.id.gesImageTitle)!!.visibility = View.GONE
            }

        requireView().findViewById<TextView>(R.id.gesSecondPart)!!.text = getString(R.string.toggle_cell_info_second_part).toHtml()

        // Same rule for the picture: 0 hides the ImageView instead of trying to load resource 0.
        arguments?.getInt("pictureRes", 0)
            ?.takeIf { it != 0 }
            ?.also { picture -> requireView().findViewById<ImageView>(R.id.gesImageView)!!.setImageDrawable(ContextCompat.getDrawable(requireContext(), picture)) }
            ?: kotlin.run { requireView().findViewById<ImageView>(R.id.gesImageView)!!.visibility = View.GONE }
    }
}

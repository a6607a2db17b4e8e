/*
 * Shows a full-screen pager of picture URLs, one page per URL, built by AdPicturesFragmentAdapter.
 * newInstance writes the URL list and a start index into the arguments, and onCreate reads them
 * back before any view exists. onViewCreated then sets up a counter label and keeps it in step
 * with the selected page. It installs the adapter, jumps to the start index and routes the close
 * button to the activity's back handling. The binding's release callback clears the pager's
 * adapter.
 */
package fr.ixvator.libraries.adviewshared.media.fragments

import android.os.Bundle
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.fenlelia.spark.icons.R as DR
import fr.ixvator.common.android.extensions.viewBinding
import fr.ixvator.common.android.extensions.views.setCompoundDrawable
import fr.ixvator.libraries.adviewshared.R
import fr.ixvator.libraries.adviewshared.databinding.AdviewPicturesFragmentBinding

class AdPicturesFragment : Fragment(R.layout.adview_pictures_fragment) {

    private val binding by viewBinding(AdviewPicturesFragmentBinding::bind) {
        // Detach the adapter when the binding is released
        viewPager.adapter = null
    }

    /**
     * Assigned in onCreate. Reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var pictures: ArrayList<String>
    private var initialPosition: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val args = requireNotNull(arguments)
        // A null arguments bundle (previous line) or a missing list key throws
        // IllegalArgumentException, so the fragment must be created through newInstance.
        pictures = requireNotNull(args.getStringArrayList(EXTRA_PICTURES)) { "Missing EXTRA_PICTURES" }
        initialPosition = args.getInt(EXTRA_INITIAL_POSITION, 0)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.indicator.setCompoundDrawable(
            AppCompatResources.getDrawable(requireContext(), DR.drawable.spark_icons_camera_fill),
            null,
            null,
            null
        )
        // Before any page event, the label gets 1 and the list size as its format arguments. For 5
        // pictures, that is 1 and 5.
        binding.indicator.text = getString(R.string.adview_gallery_indicator, 1, pictures.size)
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                // Pages are 0-based, so the third page (position 2) shows 3 out of pictures.size.
                binding.indicator.text = getString(R.string.adview_gallery_indicator, position + 1, pictures.size)
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
        // Passing childFragmentManager nests the page fragments inside this fragment's lifecycle.
        binding.viewPager.adapter = AdPicturesFragmentAdapter(childFragmentManager, pictures)
        // This runs after the adapter is set, so the index refers to pages the adapter actually
        // supplies.
        binding.viewPager.currentItem = initialPosition
        binding.close.setOnClickListener {
            // The close button behaves exactly like a system back press.
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
    }

    companion object {
        const val EXTRA_PICTURES = "EXTRA_PICTURES"
        const val EXTRA_INITIAL_POSITION = "EXTRA_INITIAL_POSITION"

        const val TAG = "PictureGalleryFragment"

        /**
         * The list is copied into an ArrayList because that is the type onCreate reads back with
         * getStringArrayList.
         */
        fun newInstance(pictures: List<String>, initialPosition: Int): AdPicturesFragment {
            return AdPicturesFragment().apply {
                arguments =
                    bundleOf(EXTRA_PICTURES to ArrayList(pictures), EXTRA_INITIAL_POSITION to initialPosition)
            }
        }
    }
}
